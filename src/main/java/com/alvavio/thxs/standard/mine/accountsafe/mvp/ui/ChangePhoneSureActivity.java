/*
 * Second step of changing the account's phone number. It takes the number being replaced from the
 * "phone" extra, lets the user enter a new number, request an SMS code for it and submit both
 * through the injected AccountSafePresenter. Each request opens a progress dialog that the
 * matching success or error callback closes. On success the returned login info is stored through
 * SPUtils as JSON, and a "closeChange" event is posted on RxBus so that ChangePhoneVerifyActivity,
 * which subscribes to it, finishes together with this screen.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CountDownHaveBgButton;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;
import com.alvavio.thxs.standard.mine.accountsafe.di.component.DaggerAccountSafeComponent;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChangePhoneSureActivity extends CustomBaseActivity implements AccountSafeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.code_pass)
    EditText codePass;
    @BindView(R.id.getcode_btn)
    CountDownHaveBgButton getcodeBtn;

    @Inject
    AccountSafePresenter presenter;
    /**
     * Number being replaced, sent as oldTelephone. It is overwritten in onCreate and becomes null
     * if the launching intent has no "phone" extra.
     */
    private String oldPhone = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Sets the presenter field that initPresenter returns, so initPresenter yields null if it
        // runs before this injection.
        DaggerAccountSafeComponent.builder().appComponent(appComponent).accountSafeModule(new AccountSafeModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        // A missing extra is not checked here. The null value is passed on unchanged in the bind
        // request.
        oldPhone = getIntent().getStringExtra("phone");
        setContentView(R.layout.activity_change_new_phone);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("更换手机号");
    }

    @OnClick({R.id.iv_back_ll, R.id.change_phone, R.id.getcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.getcode_btn:
                // A code is requested only for a non-empty number of exactly 11 characters, and
                // only while the countdown is not running. Taps during a countdown send nothing.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                if (getcodeBtn.isFinish()) getPhoneCode();
                break;
            case R.id.change_phone:
                // Submit checks in order that the number is present, the code is present and the
                // number is 11 characters long. The first failure shows its toast and returns
                // without a request.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codePass.getText().toString())) {
                    showToast("验证码不能为空");
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                changePhone();

                break;
        }
    }

    /**
     * Sends the old number, the trimmed new number, the trimmed code and type 5. The presenter
     * answers through bindPhoneLoginSuccess or bindPhoneLoginError, which close the dialog opened
     * here.
     */
    private void changePhone() {
        showProgressDialog();
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("oldTelephone", oldPhone);
        pramas.put("telephone", phoneTv.getText().toString().trim());
        pramas.put("smsCode", codePass.getText().toString().trim());
        pramas.put("type", 5);
        presenter.bindPhoneLogin(pramas);
    }

    /**
     * tel_cover is 1 here, while the verify step sends 0 for the current number. The reply arrives
     * in getPhoneCodeSuccess or getPhoneCodeError.
     */
    private void getPhoneCode() {
        showProgressDialog();
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("telephone", phoneTv.getText().toString().trim());
        pramas.put("type", 5);
        pramas.put("tel_cover", 1);
        presenter.getPhoneCode(pramas);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled only if it is still running when the screen is destroyed.
        if (!getcodeBtn.isFinish()) getcodeBtn.cancel();
    }

    @Override
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {
        closeProgressDialog();
        showToast("手机号更换成功");

        // Replaces the value under file "login_userinfo", key "userInfo" with the response
        // serialised by Gson, so later reads of that key get this response.
        SPUtils.put(this,"login_userinfo", "userInfo",new Gson().toJson(loginResponse));

        // Posted before finish so that the verify screen below, subscribed to "closeChange", also
        // finishes. Its subscriber ignores the Boolean value.
        RxBus.get().post("closeChange", true);
        finish();
    }

    @Override
    public void bindPhoneLoginError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getPhoneCodeSuccess(Object object) {
        closeProgressDialog();
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the button ready for another tap.
        getcodeBtn.start();
        showToast("验证码获取成功");
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * The remaining AccountSafeView callbacks belong to other account flows and do nothing on this
     * screen.
     */
    @Override
    public void setPassSuccess(Object object) {

    }

    @Override
    public void setPassError(ApiException e) {

    }

    @Override
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindWxLoginError(ApiException e) {

    }

    @Override
    public void checkPhoneSuccess(Object object) {

    }

    @Override
    public void checkPhoneError(ApiException e) {

    }

    @Override
    public void editPassSuccess(Object object) {

    }

    @Override
    public void editPassError(ApiException e) {

    }
}
