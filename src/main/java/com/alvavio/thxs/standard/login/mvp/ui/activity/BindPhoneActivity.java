/*
 * Screen that makes the user attach a phone number; the back key is swallowed and the back icon
 * hidden. The user requests an SMS code, which starts the countdown button, then submits phone and
 * code. A successful bind stores the returned LoginInfoBean in lBean and asks for an IM signature.
 * When the signature arrives, the push registration id is sent and LoginImUtil.loginSuccess
 * completes the login and finishes this activity. Because of this, lBean has to be set before
 * getMsgSignSuccess runs.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.di.component.DaggerLoginComponent;
import com.alvavio.thxs.standard.login.di.module.LoginModule;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.ui.LoginImUtil;
import com.alvavio.thxs.standard.login.mvp.ui.LoginView;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindPhoneActivity extends CustomBaseActivity implements LoginView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.getcode_btn)
    CountDownButton getcodeBtn;
    @BindView(R.id.code_pass)
    EditText codePass;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Inject
    LoginPresenter presenter;
    /**
     * Login result from the bind call, held until the IM signature comes back; null until
     * bindPhoneLoginSuccess runs.
     */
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
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // The back icon is hidden, matching dispatchKeyEvent, which consumes the back key.
        iv_back.setVisibility(View.GONE);
        title.setText("绑定手机号");
    }

    @OnClick({R.id.bind_btn, R.id.getcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                // Checks run in this order: empty phone, empty code, then length. An empty phone
                // therefore reports the empty case, not the format one. Only an exact length of 11
                // is checked, so a 10-digit entry stops here. Length is taken on the untrimmed
                // text, while bindPhone sends the trimmed text.
                if(TextUtils.isEmpty(phoneTv.getText().toString())){
                    showToast("手机号不能为空");
                    return;
                }
                if(TextUtils.isEmpty(codePass.getText().toString())){
                    showToast("验证码不能为空");
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                bindPhone();
                break;
            case R.id.getcode_btn:
                if(TextUtils.isEmpty(phoneTv.getText().toString())){
                    showToast("手机号不能为空");
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                // A new code is requested only when the countdown is not running, so taps during
                // the countdown do nothing.
                if (getcodeBtn.isFinish()) {
                    getPhoneCode();
                }
                break;
        }
    }

    private void bindPhone() {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phoneTv.getText().toString().trim());
        map.put("smsCode", codePass.getText().toString().trim());
        // The same type value 3 is sent with getPhoneCode, so the code request and the bind
        // request use one type.
        map.put("type", 3);
        presenter.bindPhoneLogin(map);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both down and up events of the back key return true, so the system back action never
        // reaches the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { //KEYCODE_BACK  返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running countdown is cancelled so it does not keep ticking after the activity is
        // destroyed.
        if (!getcodeBtn.isFinish()) {
            getcodeBtn.cancel();
        }
    }
    @Override
    public void WxLoginSuccess(LoginInfoBean loginResponse) {
    }

    @Override
    public void WxLoginError(ApiException e) {
    }

    @Override
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {
    }

    @Override
    public void bindWxLoginError(ApiException e) {
    }

    @Override
    public void phoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void phoneLoginError(ApiException e) {

    }


    @Override
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {
        // The response is kept because getMsgSignSuccess needs it later. The signature request
        // sends an empty parameter map.
        lBean = loginResponse;
        HashMap<String, Object> map = new HashMap<>();
        presenter.getMsgSign(map);
    }

    @Override
    public void bindPhoneLoginError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }


    /*获取腾讯im签名成功*/
    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {
        closeProgressDialog();
        // The push id is sent first, then the signature and stored lBean go to loginSuccess, which
        // finishes this activity.
        sendJgID();
        LoginImUtil.loginSuccess(this, msgSignBean, lBean);
    }

    @Override
    public void getMsgSignError(ApiException e) {
        // The bind has already succeeded here, but without a signature the login is not completed
        // and the screen stays open.
        closeProgressDialog();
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
        closeProgressDialog();
        // The countdown starts only once the server accepted the code request, so a failed request
        // leaves the button usable at once.
        getcodeBtn.start();
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void SendJgIdSuccess(Object object) {
    }

    @Override
    public void SendJgIdError(ApiException e) {
    }

    private void sendJgID() {
        String registrationID = JPushInterface.getRegistrationID(this);
        Map<String, Object> map = new HashMap<>();
        map.put("registration_id", registrationID);
        // Both SendJgId callbacks are empty, so the result of this request is not acted on.
        presenter.sendJgID(map);
    }

    private void getPhoneCode() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phoneTv.getText().toString().trim());
        map.put("type", 3);
        // tel_cover is sent only with the code request, not with the bind request.
        map.put("tel_cover", 1);
        presenter.getPhoneCode(map);
    }
}
