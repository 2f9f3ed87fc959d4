/*
 * Shows a centered dialog that offers identity verification, either through a mini program
 * launched with the stored user id or through CameraIdentyActivity. The constructor reads the
 * logged-in user through SPUtils before building the view. The type picks which of two content
 * blocks is visible, and both verification buttons dismiss the dialog after starting their target.
 */
package com.alvavio.thxs.standard.common.view.unusualidentydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.shareutil.wxutil.WxShareUtil;

/**
 * 异常调用对话框
 */

public class UnusualIdentyDialog extends Dialog {

    private Context mContext;
    public View mView;
    /**
     * Any value other than 0 shows the money_identy block.
     */
    private int type = 0;//0显示认证异常，其余显示余额认证
    private LinearLayout to_identy,to_xcx,money_identy;
    private LinearLayout unusual_identy;
    private ImageView close_dialog;
    private String userid = "";//用户id
    private String userinfo = "";//用户信息

    private LoginInfoBean loginInfoBean;

    public UnusualIdentyDialog(Context context,int tpe) {
        super(context, R.style.Dialog_Style);
        this.mContext = context;
        this.type = tpe;
        // Without a stored "userInfo" entry under "login_userinfo", userid stays empty, and the
        // mini program path is then built with an empty uid.
        if(SPUtils.contains(context, "login_userinfo","userInfo")){
            this.userinfo = SPUtils.get(mContext, "login_userinfo","userInfo","").toString();
            // The stored JSON is parsed with Gson into LoginInfoBean, and its id is turned into a
            // string with +"" for the query string.
            loginInfoBean = new Gson().fromJson(userinfo,LoginInfoBean.class);
            userid = loginInfoBean.getId()+"";
        }
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unusual_identy, null);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        super.setContentView(mView);

        /*显示的控件**/
        close_dialog = mView.findViewById(R.id.close_dialog);//关闭
        to_xcx = mView.findViewById(R.id.to_xcx);
        to_identy = mView.findViewById(R.id.to_identy);//APP
        money_identy = mView.findViewById(R.id.money_identy);
        unusual_identy = mView.findViewById(R.id.unusual_identy);//认证异常
        // Exactly one of the two blocks is visible: type 0 shows unusual_identy, and any other
        // type shows money_identy.
        if(type == 0){
            unusual_identy.setVisibility(View.VISIBLE);
            money_identy.setVisibility(View.GONE);
        }else {
            unusual_identy.setVisibility(View.GONE);
            money_identy.setVisibility(View.VISIBLE);
        }

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        to_xcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信小程序认证
                WxShareUtil.LaunchWxMiniIdentyProgram(mContext,"/pages/faceverify/faceverify?uid="+userid+"&isback=2");
                // The path carries the user id and isback=2, so uid 123 gives
                // /pages/faceverify/faceverify?uid=123&isback=2. The dialog closes right after the
                // launch call returns.
                dismiss();
            }
        });

        to_identy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started with the context passed to the constructor, and the
                // dialog is dismissed right after the start request.
                Intent intent = new Intent(mContext, CameraIdentyActivity.class);//跳转APP实名认证
                mContext.startActivity(intent);
                dismiss();
            }
        });

    }


}
