/*
 * Shows a centered dialog with an activity-time text and a close button. newInstance puts the time
 * string into the fragment's arguments. onCreateDialog inflates the layout, builds and sizes the
 * Dialog in initDialogStyle, then fills the views in initView. initDialogStyle must run first
 * because it creates the dialog field that onCreateDialog returns.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alvavio.thxs.standard.R;

public class HealthHintDialog extends DialogFragment {
    private Dialog dialog;
    private TextView activity_time;
    private Context context;
    private String mactivitytime;
    private ImageView close_dialog;

    /**
     * The stored context is used only to look up the window manager. When it is absent, the host
     * activity is used instead.
     */
    public HealthHintDialog(Context context) {
        this.context = context;
    }

    /**
     * A public no-argument constructor lets the framework re-create the fragment. In that case
     * context is null and initDialogStyle falls back to getActivity().
     */
    public HealthHintDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.health_hint_dialog, null, false);

        initDialogStyle(rootView);
        initView(rootView);
        return dialog;
    }

    private void initView(View rootView) {
        Bundle balancebundle = getArguments();
        // With no arguments it returns before wiring any views, so the close button gets no
        // listener. The dialog can then be closed only by touching outside it, which
        // initDialogStyle allows.
        if (balancebundle == null) {
            return;
        }
        mactivitytime = balancebundle.getString("activitytime");

        close_dialog = rootView.findViewById(R.id.close_dialog);
        activity_time = rootView.findViewById(R.id.activity_time);

        // The text shows the value as passed to newInstance. A null time comes from the arguments
        // unchanged.
        activity_time.setText(mactivitytime);


        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * This is the way to create the dialog with a time. The time goes through the arguments
     * Bundle, which the framework keeps when the fragment is re-created.
     */
    public static final HealthHintDialog newInstance(Context context, String activitytime) {

        HealthHintDialog healthhintdialog = new HealthHintDialog(context);
        Bundle bundle = new Bundle();
        bundle.putString("activitytime", activitytime);
        healthhintdialog.setArguments(bundle);
        return healthhintdialog;
    }

    private void initDialogStyle(View view) {
        // The dialog is built with the app's CustomRedDialog style, and its title bar is removed
        // before the content view is set.
        dialog = new Dialog(getActivity(), R.style.CustomRedDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();

        WindowManager windowManager = (WindowManager) (context != null ? context : getActivity()).getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        p.gravity = Gravity.CENTER;
        // Sizes are taken from the screen and cut to whole pixels. On a 1080 x 1920 screen the
        // dialog is 864 x 1152.
        p.width = (int) (width * 0.8);
        p.height = (int) (height * 0.6);
        window.setAttributes(p);


    }
}
