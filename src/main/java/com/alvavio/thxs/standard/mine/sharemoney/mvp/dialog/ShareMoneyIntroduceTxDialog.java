/*
 * Shows a centered, full-width dialog from the dialog_share_money_tx_sm layout. It fills the
 * TextView tv with HTML-formatted text and closes when ok_btn is tapped. The content is built in
 * the constructor once Dialog_Style has been applied.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;

public class ShareMoneyIntroduceTxDialog extends Dialog {
    public View mView;
    private LinearLayout ok_btn;
    private TextView tv;
    private Context mContext;

    public ShareMoneyIntroduceTxDialog(Context context) {
        super(context, R.style.Dialog_Style);
        mContext = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        // The layout is inflated with no parent, so the dialog size comes from the window layout
        // set next.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_money_tx_sm, null);
        // 获得dialog的window窗口
        Window window = getWindow();
        // 宽度铺满，高度自适应
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置dialog在屏幕居中
        window.setGravity(Gravity.CENTER);
        // The content must be set before findViewById, because the lookups search mView.
        super.setContentView(mView);
        ok_btn = mView.findViewById(R.id.ok_btn);
        tv = mView.findViewById(R.id.tv);

        // The font tag colors one word #f84f21; the rest of the text keeps the TextView's own
        // styling.
        tv.setText(Html.fromHtml("助力好友完成任务之后，需要<font color='#f84f21'>提现</font>到账，平台才会派发奖励"));

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
