/*
 * Builds a centered hint dialog whose title, message and two button labels are fixed at
 * construction, because the constructor inflates and fills the view at once. Type 0 hides the
 * close icon. The first button only closes the dialog. The second clears the activities held by
 * CustomApplication and posts an event over RxBus.
 */
package com.alvavio.thxs.standard.common.view.unusualidentydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;

/**
 * 通用提示对话框
 */

public class CommonHintDialog extends Dialog {

    private Context mContext;
    public View mView;
    /**
     * Only 0 hides the icon; any other value, not just 1, leaves it visible.
     */
    private int mType = 0;//0不能关闭，1可以关闭
    private String mtitle = "";//标题
    private int mDrawble;//图片
    private String mContenttxt = "";//内容文案
    private String mBtntxt= "";//确认
    private String mBtntxtonther= "";//取消

    private TextView title,hint_txt,to_identy_txt,to_check_txt;
    private ImageView close_dialog;
    private LinearLayout to_identy,to_check;


    public CommonHintDialog(Context context,String title,int type,int drawble,
                            String contenttxt,String btntxt,String btntxtonther) {
        super(context, R.style.Dialog_Style);
        this.mContext = context;
        this.mType = type;
        this.mtitle = title;
        this.mDrawble = drawble;
        this.mContenttxt = contenttxt;
        this.mBtntxt = btntxt;
        this.mBtntxtonther = btntxtonther;
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_hint, null);

        // Window size and gravity are set before the content view, so the dialog spans the full
        // width and takes its height from the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        super.setContentView(mView);

        /*显示的控件**/
        close_dialog = mView.findViewById(R.id.close_dialog);//关闭

        title = mView.findViewById(R.id.title);
        to_identy = mView.findViewById(R.id.to_identy);
        to_check = mView.findViewById(R.id.to_check);
        hint_txt = mView.findViewById(R.id.hint_txt);//提示内容
        to_identy_txt = mView.findViewById(R.id.to_identy_txt);
        to_check_txt = mView.findViewById(R.id.to_check_txt);

        if(mType == 0){
            // INVISIBLE rather than GONE keeps the icon's space, so the surrounding layout does
            // not shift between the two types.
            close_dialog.setVisibility(View.INVISIBLE);//0不能关闭，1可以关闭
        }else{
            close_dialog.setVisibility(View.VISIBLE);
        }

        title.setText(mtitle);
        hint_txt.setText(mContenttxt);
        to_identy_txt.setText(mBtntxt);
        to_check_txt.setText(mBtntxtonther);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        to_identy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        to_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts 0 under the tag "positionHone" for RxBus subscribers after the activities
                // are cleared; this handler does not call dismiss.
                CustomApplication.clearActivity();
                RxBus.get().post("positionHone", 0);

            }
        });

    }





}
