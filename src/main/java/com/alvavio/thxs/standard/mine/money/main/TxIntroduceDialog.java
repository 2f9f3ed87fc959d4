/*
 * Shows the withdrawal explanation dialog: a centered, full-width dialog inflated from
 * dialog_tx_sm, with one button that dismisses it. The constructor does all the setup, so callers
 * only need show(), as TxActivity does when tx_introduce is clicked.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvavio.thxs.standard.R;

public class TxIntroduceDialog extends Dialog {

    public View mView;
    private Context mContext;
    private LinearLayout ok_btn;

    public TxIntroduceDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Style);
        this.mContext = context;

        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tx_sm, null);
        //设置Dialog的宽高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        super.setContentView(mView);

        ok_btn = mView.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TxIntroduceDialog.this.dismiss();
            }
        });


    }
}
