/*
 * Shows a full-width dialog, centered on screen, that is built from the dialog_share_money_sm
 * layout and closes when its ok_btn is tapped. The constructor applies Dialog_Style and builds the
 * content straight away.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.alvavio.thxs.standard.R;

public class ShareMoneyIntroDialog extends Dialog {
    public View mView;
    private LinearLayout ok_btn;
    private Context mContext;

    public ShareMoneyIntroDialog(Context context) {
        super(context, R.style.Dialog_Style);
        mContext = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        // The layout is inflated with no parent, so its root layout params do not apply; width and
        // height come from the window settings below.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_money_sm, null);
        // 获得dialog的window窗口
        Window window = getWindow();
        // 宽度铺满，高度自适应
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置dialog在屏幕居中
        window.setGravity(Gravity.CENTER);
        super.setContentView(mView);
        ok_btn = mView.findViewById(R.id.ok_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is the only action the button performs.
                dismiss();
            }
        });
    }
}
