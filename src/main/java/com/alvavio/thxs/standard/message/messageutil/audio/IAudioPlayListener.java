/*
 * Callbacks for the start, stop and completion of playing audio at a Uri.
 */
package com.alvavio.thxs.standard.message.messageutil.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
