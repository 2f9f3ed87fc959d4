/*
 * Shows a dialog that displays a caller-supplied text. The constructor only stores the context,
 * text and width. onCreate, which runs when the dialog is first shown, inflates the layout,
 * narrows the panel and fills in the text. Both buttons simply dismiss the dialog.
 */
package com.alvavio.thxs.standard.web.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;

public class WordDialog extends Dialog{
    private Context mContext;
    private String mContent;
    private LinearLayout dialog_linearlayout;
    private TextView word_content;
    private ImageView close_dialog;
    private TextView go_to_share;
    private int mWith;
    /**
     * with is a pixel width that onCreate scales down for the panel, so it must already be known
     * when the dialog is built.
     */
    public WordDialog(Context context, String mContent,int with){
        super(context, R.style.selfDefDialog);
        this.mContext=context;
        this.mContent=mContent;
        this.mWith=with;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.popupAnimation);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_word_copy);
        dialog_linearlayout=findViewById(R.id.dialog_linearlayout);
        close_dialog=findViewById(R.id.close_dialog);
        word_content=findViewById(R.id.word_content);
        go_to_share=findViewById(R.id.go_to_share);
        // The cast holds only if dialog_linearlayout sits inside a LinearLayout, otherwise it
        // throws ClassCastException; the width is truncated, so with 1080 gives 864 and with 1001
        // gives 800.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) dialog_linearlayout.getLayoutParams();
        layoutParams.width=(int) (mWith*0.8);
        dialog_linearlayout.setLayoutParams(layoutParams);
        word_content.setText(mContent);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordDialog.this.dismiss();
            }
        });
        // The share view does nothing beyond dismissing, the same as the close icon.
        go_to_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordDialog.this.dismiss();
            }
        });

    }

}
