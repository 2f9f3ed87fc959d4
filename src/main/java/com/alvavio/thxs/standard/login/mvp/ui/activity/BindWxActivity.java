/*
 * Screen that makes the user link a WeChat account; the back key is swallowed and the back icon
 * hidden. Tapping bind sets APPConstants.WX_LOGIN to 1 and sends a WeChat authorization request. A
 * code posted to the RxBus "WxBind" topic, subscribed in initView and unregistered in onDestroy,
 * starts a bind request. On success the flow matches the phone screen: store lBean, fetch the IM
 * signature, send the push id, then LoginImUtil.loginSuccess finishes the activity.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.di.component.DaggerLoginComponent;
import com.alvavio.thxs.standard.login.di.module.LoginModule;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.ui.LoginImUtil;
import com.alvavio.thxs.standard.login.mvp.ui.LoginView;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class BindWxActivity extends CustomBaseActivity implements LoginView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Inject
    LoginPresenter presenter;
    /**
     * Observable for the "WxBind" topic; kept so onDestroy can unregister the same instance.
     */
    Observable<String> WxBind;
    private IWXAPI api;
    private LoginInfoBean lBean;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created first in onCreate, so it exists before any bind tap can use
        // it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        setContentView(R.layout.activity_bind_wx);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        iv_back.setVisibility(View.GONE);
        title.setText("绑定微信");
        // Every string posted on "WxBind" while registered triggers a bind request, so two posts
        // send two requests.
        WxBind = RxBus.get().register("WxBind", String.class);
        WxBind.subscribe(new Action1<String>() {
            @Override
            public void call(final String code) {
                // The dialog opened here is closed by bindWxLoginError, getMsgSignSuccess or
                // getMsgSignError.
                showProgressDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                presenter.bindWxLogin(map);
            }
        });
    }

    private void sendJgID() {
        String registrationID = JPushInterface.getRegistrationID(this);
        Map<String, Object> map = new HashMap<>();
        map.put("registration_id", registrationID);
        presenter.sendJgID(map);
    }


    @OnClick(R.id.bind_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                // The shared WX_LOGIN flag is set before the request is sent; nothing in this
                // class resets it.
                APPConstants.WX_LOGIN = 1;
                SendAuth.Req req = new SendAuth.Req();
                // The request asks for the user-info scope, and state is a fixed string rather
                // than a per-request value.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_touhaoxuanshang";
                api.sendReq(req);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both down and up events of the back key return true, so this screen cannot be left with
        // the system back key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //KEYCODE_BACK  返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observable created in initView, using the same topic name.
        RxBus.get().unregister("WxBind", WxBind);
    }
    @Override
    public void WxLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void WxLoginError(ApiException e) {

    }

    @Override
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {
        // The response is kept for getMsgSignSuccess, and the signature request sends an empty
        // parameter map.
        lBean = loginResponse;
        HashMap<String, Object> map = new HashMap<>();
        presenter.getMsgSign(map);
    }

    @Override
    public void bindWxLoginError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void phoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void phoneLoginError(ApiException e) {

    }

    @Override
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindPhoneLoginError(ApiException e) {

    }

    /*获取腾讯im签名成功*/
    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {
        closeProgressDialog();
        sendJgID();
        // loginSuccess saves lBean, posts the refresh events and finishes this activity.
        LoginImUtil.loginSuccess(this,msgSignBean, lBean);
    }

    @Override
    public void getMsgSignError(ApiException e) {
        closeProgressDialog();
        // The WeChat bind has already succeeded here, but without a signature the login is not
        // completed and the screen stays open.
        ToastUtil.toastLongMessage("登录失败,请重试！");
    }

    @Override
    public void getCaptchaSuccess(CaptchaBean bean) {

    }

    @Override
    public void getCaptchaError(ApiException e) {

    }

    @Override
    public void getPhoneCodeSuccess(Object object) {

    }

    @Override
    public void getPhoneCodeError(ApiException e) {

    }

    @Override
    public void SendJgIdSuccess(Object object) {

    }

    @Override
    public void SendJgIdError(ApiException e) {

    }
}
