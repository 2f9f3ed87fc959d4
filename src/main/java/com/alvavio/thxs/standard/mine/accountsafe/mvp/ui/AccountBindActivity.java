/*
 * Shows the account-binding screen: the bound phone number, masked and read from saved login info,
 * and a row for rebinding WeChat. initView subscribes to two RxBus topics. A String on
 * "WxChangeBind" is treated as an auth code, wrapped in a map and passed to the injected
 * presenter's bindWxLogin. The presenter's answer comes back through bindWxLoginSuccess or
 * bindWxLoginError, which show toasts. An event on "closeChange" re-reads the phone number.
 * Injection in setupComponent must fill presenter before initPresenter hands it to the base class,
 * and onDestroy unregisters both topics with the same names and observables.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;
import com.alvavio.thxs.standard.mine.accountsafe.di.component.DaggerAccountSafeComponent;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

//账号绑定
public class AccountBindActivity extends CustomBaseActivity implements AccountSafeView {


    @BindView(R.id.title)
    TextView title;
    @Inject
    AccountSafePresenter presenter;
    @BindView(R.id.account_bind_phone_tv)
    TextView accountBindPhoneTv;
    @BindView(R.id.account_edit_pass_tv)
    TextView accountEditPassTv;
    /**
     * WeChat SDK handle created in onCreate; the confirm button of the rebind dialog uses it to
     * send the auth request.
     */
    private IWXAPI api;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerAccountSafeComponent.builder().appComponent(appComponent)
                .accountSafeModule(new AccountSafeModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * Kept as a field so onDestroy can unregister this exact instance from "WxChangeBind".
     */
    Observable<String> WxChangeBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加到集合
        CustomApplication.addActivityForClose(this);
        // Created before the layout is set, so api is non-null before any click can reach
        // changeWxBind.
        api = WXAPIFactory.createWXAPI(AccountBindActivity.this, "YOUR_WX_APP_ID", true);
        setContentView(R.layout.activity_account_bind);
        // Must follow setContentView so the annotated views exist; initView and setPhone then rely
        // on title and accountBindPhoneTv being bound.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    /**
     * Starts empty and stays empty when no saved user info exists; the label is then left as the
     * layout sets it, and ChangePhoneHintActivity receives an empty extra.
     */
    String phoneNumber = "";
    private String userinfo = "";
    private LoginInfoBean loginInfoBean;

    private void initView() {
        setPhone();
        title.setText("账号绑定");
        accountEditPassTv.setText("已绑定");
        // The received string is sent to the server as the "code" entry, and the result arrives in
        // bindWxLoginSuccess or bindWxLoginError.
        WxChangeBind = RxBus.get().register("WxChangeBind", String.class);
        WxChangeBind.subscribe(new Action1<String>() {
            @Override
            public void call(String code) {

                Log.e("glj_getType", "11");
                Log.e("glj_getType", "22");
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                presenter.bindWxLogin(map);
            }
        });
        // The Boolean's value is ignored; any event re-reads the phone from preferences so the
        // label follows a number changed on another screen.
        close = RxBus.get().register("closeChange", Boolean.class);
        close.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                setPhone();
            }
        });
    }

    /**
     * Reads LoginInfoBean JSON from preference file "login_userinfo", key "userInfo", and takes
     * its telephone; without that key phoneNumber keeps its previous value.
     */
    private void setPhone() {
        if (SPUtils.contains(AccountBindActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(AccountBindActivity.this, "login_userinfo", "userInfo", "").toString();
            Gson gson = new Gson();
            loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
            phoneNumber = loginInfoBean.getTelephone();
        }
        // Hides characters 4 to 7, so "13812345678" becomes "138" + "****" + "5678" =
        // "138****5678". Shorter strings are not shown, and longer ones keep everything from index
        // 7 on.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
            String phone_first = phoneNumber.substring(0, 3);
            String phone_last = phone_first + "****" + phoneNumber.substring(7, phoneNumber.length());
            accountBindPhoneTv.setText(phone_last);
        }
    }

    /**
     * Subscription to "closeChange", kept so onDestroy can unregister it.
     */
    Observable<Boolean> close;


    @OnClick({R.id.iv_back_ll, R.id.account_edit_pass_rl, R.id.account_bind_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.account_bind_rl:
                // Passes the raw, unmasked number; the next screen does its own masking.
                intent = new Intent(this, ChangePhoneHintActivity.class);
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
                break;
            //修改微信绑定
            case R.id.account_edit_pass_rl:
                changeWxBind();
                break;
        }
    }


    /**
     * Holds the built dialog so its confirm listener can dismiss it.
     */
    private DialogFragment changeWxBind = null;

    /**
     * Builds a confirm/cancel dialog. On confirm, APPConstants.WX_LOGIN is set to 2, then a
     * SendAuth request with scope "snsapi_userinfo" and a fixed state string goes out through api,
     * and the dialog is dismissed.
     */
    private void changeWxBind() {
        changeWxBind = new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("确定要更换绑定的微信？")
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        APPConstants.WX_LOGIN = 2;
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_touhaoxuanshang";
                        api.sendReq(req);
                        changeWxBind.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }

    @Override
    public void getPhoneCodeSuccess(Object data) {

    }

    @Override
    public void getPhoneCodeError(ApiException e) {

    }

    @Override
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindPhoneLoginError(ApiException e) {

    }

    @Override
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {
        showToast("更换成功");
    }

    @Override
    public void bindWxLoginError(ApiException e) {
        // Shows the exception's display message as the toast text.
        showToast(e.getDisplayMessage());
    }

    @Override
    public void setPassSuccess(Object data) {

    }

    @Override
    public void setPassError(ApiException e) {

    }

    @Override
    public void checkPhoneSuccess(Object data) {

    }

    @Override
    public void checkPhoneError(ApiException e) {

    }

    @Override
    public void editPassSuccess(Object data) {

    }

    @Override
    public void editPassError(ApiException e) {

    }

    @Override
    public void onDestroy() {
        // Unregistering with the same observables created in initView stops later bus events from
        // running callbacks on a destroyed activity.
        super.onDestroy();
        RxBus.get().unregister("closeChange", close);
        RxBus.get().unregister("WxChangeBind", WxChangeBind);
    }
}
