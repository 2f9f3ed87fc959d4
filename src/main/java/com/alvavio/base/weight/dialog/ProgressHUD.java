package com.alvavio.base.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvavio.base.R;

/**
 * Spinner with an optional message in the CustomDialog style (layout com_progress_dialog).
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context, int theme) {
        super(context, theme);
    }

    /**
     * An empty or null message hides the text line.
     */
    public void setMessage(CharSequence message) {
        TextView text = findViewById(R.id.tv_load_dialog);
        text.setText(message);
        text.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds, shows and returns the HUD. indeterminate is kept for callers: the spinner has no
     * progress value.
     */
    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate,
                                   boolean cancelable, OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.com_progress_dialog);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        Drawable spinner = ((ImageView) dialog.findViewById(R.id.pb_load)).getDrawable();
        if (spinner instanceof Animatable) {
            ((Animatable) spinner).start();
        }
        return dialog;
    }
}
