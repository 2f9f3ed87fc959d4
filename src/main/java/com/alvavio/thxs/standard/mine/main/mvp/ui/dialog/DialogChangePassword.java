/*
 * Shows a change-password dialog with current, new and repeated new password fields and confirm
 * and cancel buttons. createView inflates the layout and binds the three public fields, which a
 * caller's confirm listener can read. The confirm click handler stops at the first failing check
 * and shows a toast; only when every check passes does it forward the click to the listener set
 * through setSureListener. dismiss hides the keyboard for each field right away and closes the
 * dialog itself 50 ms later.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.dialog;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alvavio.base.superdialog.BaseDialog;
import com.alvavio.base.utils.KeyBoardUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.DeteleEditText;

public class DialogChangePassword extends BaseDialog {

    private View mView;

    public DeteleEditText current_password;

    public DeteleEditText new_password;
    public DeteleEditText new_password_agin;

    /**
     * Receives the confirm button's view only after all checks in createView pass; when null, a
     * valid confirm does nothing.
     */
    private View.OnClickListener sureListener = null;

    public View.OnClickListener getSureListener() {
        return sureListener;
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * Returns true when the field has non-null text that StringUtils.isEmpty does not treat as
     * empty; otherwise it toasts the string for messageId and returns false.
     */
    private boolean checkLogic(final DeteleEditText editText, int messageId) {
        boolean flag = false;
        Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
        if (editText.getText() != null && !StringUtils.isEmpty(editText.getText().toString())) {
            flag = true;
        } else {
            toast.setText(getContext().getString(messageId));
            toast.show();
        }
        return flag;
    }

    @Override
    public View createView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_password, null);
        current_password = mView.findViewById(R.id.current_password);
        new_password = mView.findViewById(R.id.new_password);
        new_password_agin = mView.findViewById(R.id.new_password_agin);

        mView.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in field order, so with both current and new empty only the
                // current-password message appears.
                if (!checkLogic(current_password, R.string.please_input_current_password)) {
                    return;
                }
                if (!checkLogic(new_password, R.string.please_input_new_password)) {
                    return;
                }
                if (!checkLogic(new_password_agin, R.string.please_input_new_password_again)) {
                    return;
                }
                // The repeat must match exactly, case included, so "Pass1" and "pass1" fail here.
                if (!new_password.getText().toString().equals(new_password_agin.getText().toString())) {
                    Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
                    toast.setText(getContext().getString(R.string.please_check_new_password));
                    toast.show();
                } else if (new_password.getText().toString().equalsIgnoreCase(current_password.getText().toString())) {

                    Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
                    toast.setText(getContext().getString(R.string.notice_input_same_password));
                    toast.show();
                } else {
                    if (sureListener != null)
                        sureListener.onClick(v);
                }

            }
        });
        mView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return mView;
    }

    @Override
    public void dismiss() {

        // The keyboard close calls below run first, while the dialog is still showing; the
        // Handler, tied to the calling thread's looper, closes the dialog 50 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.v("glj", "wis debug come dismiss");
                DialogChangePassword.super.dismiss();
            }
        }, 50);
        KeyBoardUtil.closeKeybord(current_password, getContext());
        KeyBoardUtil.closeKeybord(new_password, getContext());
        KeyBoardUtil.closeKeybord(new_password_agin, getContext());
        Log.v("glj", "wis debug come closeKeybord");
    }
}
