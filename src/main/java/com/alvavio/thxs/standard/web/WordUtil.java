/*
 * Reads and clears the system clipboard through ClipboardManager; each method looks up the service
 * itself, so there is no shared state and no required call order.
 */
package com.alvavio.thxs.standard.web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class WordUtil {

    /**
     * Sets the current primary clip again and then calls setText(null) to empty it, and any
     * exception is swallowed, so the caller gets no sign of failure.
     */
    public static void clearClipboard(Context activity) {
        ClipboardManager clip = (ClipboardManager)activity.getSystemService( Context.CLIPBOARD_SERVICE);

        if (clip != null) {
            try {
                ClipData clipdata = clip.getPrimaryClip();
                clip.setPrimaryClip(clipdata);
                clip.setText(null);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Returns the first clip item coerced to text, which also converts non-text items. It returns
     * "" when there is no service, clip, item or text, and never null.
     */
    public static String getClipboardContent(Context activity) {

        ClipboardManager clip = (ClipboardManager)activity.getSystemService( Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            ClipData primaryClip = clip.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(activity);
                    if (text != null) {

                        return text.toString();
                    }
                }
            }
        }
        return "";
    }

}
