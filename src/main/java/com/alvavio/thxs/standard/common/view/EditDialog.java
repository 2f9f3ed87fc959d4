/*
 * Shows a dialog with a title, one text field and two buttons. The setters only store values,
 * which onCreate applies when the dialog is first shown, so they must be called before show. Yes
 * passes the trimmed field text to its listener and no calls its own listener; neither button
 * dismisses the dialog, and a touch outside does not cancel it.
 */
package com.alvavio.thxs.standard.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;

/**
 * A dialog with a title, one text field and yes/no buttons; yes hands over the typed text.
 */
public class EditDialog extends Dialog {

    public interface onYesOnclickListener {
        void onYesClick(String text);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    private String titleStr;
    private String hintStr;
    private int heightDp;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public EditDialog(Context context) {
        super(context);
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence): a
     * String argument comes here and only sets the title view of dialog_edit.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    /**
     * Height of the text field in dp, and its hint.
     */
    public void setHeight(int heightDp, String hint) {
        this.heightDp = heightDp;
        this.hintStr = hint;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        setCanceledOnTouchOutside(false);
        TextView title = findViewById(R.id.title);
        final EditText etPhone = findViewById(R.id.et_phone);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (hintStr != null) {
            etPhone.setHint(hintStr);
        }
        if (heightDp > 0) {
            // The dp height is converted to pixels; 0 or less keeps the layout's own height.
            etPhone.getLayoutParams().height = Util.dip2px(getContext(), heightDp);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Whitespace is trimmed at both ends, and an empty field is passed as an empty
                    // string.
                    yesOnclickListener.onYesClick(etPhone.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }
}
