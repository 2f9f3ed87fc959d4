/*
 * Sets a new password for the number in the "phone" extra after SMS verification. The user
 * requests a code, enters it with a password of 6 to 20 characters, and setPass sends both through
 * AccountSafePresenter. Each request opens a progress dialog that its success or error callback
 * closes. On success it posts "setPass" on RxBus, sets result 1002 and finishes. Only the code and
 * set-password callbacks of AccountSafeView do anything here.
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

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CountDownButton;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;
import com.alvavio.thxs.standard.mine.accountsafe.di.component.DaggerAccountSafeComponent;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FindPassCodeActivity extends CustomBaseActivity implements AccountSafeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.code_pass)
    EditText codePass;
    @BindView(R.id.getcode_btn)
    CountDownButton getcodeBtn;
    @BindView(R.id.newpass_tv)
    EditText newpassTv;
    @Inject
    AccountSafePresenter presenter;
    /**
     * Null if the extra is missing. initView guards against that, but both requests send the value
     * unchanged.
     */
    private String phone = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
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
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.activity_find_pass_code);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("设置密码");
        String photoNo = "";
        // The number is masked only if it has 11 or more characters, for example "12345678901"
        // shows as "123****8901". Otherwise the tips view keeps its layout text.
        if(!TextUtils.isEmpty(phone)&&phone.length()>=11){
            photoNo = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            tips.setText("将向手机" + photoNo + "发送了短信验证码");
        }
    }

    /**
     * Uses type 2, the same type setPass sends, with tel_cover 0. The reply arrives in
     * getPhoneCodeSuccess or getPhoneCodeError.
     */
    private void getPhoneCode() {
        showProgressDialog();
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("telephone", phone);
        pramas.put("type", 2);
        pramas.put("tel_cover", 0);
        presenter.getPhoneCode(pramas);
    }

    @OnClick({R.id.iv_back_ll, R.id.submit, R.id.getcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.submit:
                // Checks run in order: code present, password present, then password length. The
                // first failure shows its toast and returns without a request.
                if (TextUtils.isEmpty(codePass.getText().toString())) {
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(newpassTv.getText().toString())) {
                    showToast("密码不能为空");
                    return;
                }
                // Accepts 6 to 20 characters inclusive, counted on the trimmed text. The request
                // sends the trimmed text.
                if (newpassTv.getText().toString().trim().length()<6
                        ||newpassTv.getText().toString().trim().length()>20) {
                    showToast("密码长度为6~20位");
                    return;
                }
                setPass();
                break;
            case R.id.getcode_btn:
                // Ignored while the countdown is running, so repeated taps cannot send extra code
                // requests.
                if (getcodeBtn.isFinish()) getPhoneCode();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled only if it is still running when the screen is destroyed.
        if (!getcodeBtn.isFinish()) getcodeBtn.cancel();
    }

    private void setPass() {
        showProgressDialog();
        // The password and code are both trimmed before sending. The reply arrives in
        // setPassSuccess or setPassError.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("telephone", phone);
        pramas.put("password", newpassTv.getText().toString().trim());
        pramas.put("smsCode", codePass.getText().toString().trim());
        pramas.put("type", 2);
        presenter.setPass(pramas);
    }

    private void passsuccess(){
        // Posted before finish so listeners on "setPass" learn of the change while this activity
        // still exists. Result 1002 also closes the phone-entry screen that opened this one.
        RxBus.get().post("setPass", true);
        setResult(1002);
        finish();
    }

    @Override
    public void getPhoneCodeSuccess(Object object) {
        closeProgressDialog();
        // Unlike the phone-change screens, no toast is shown here; starting the countdown is the
        // only feedback.
        getcodeBtn.start();
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void setPassSuccess(Object object) {
        closeProgressDialog();
        // The toast is shown before passsuccess finishes the activity.
        showToast("设置密码成功");
        passsuccess();
    }

    @Override
    public void setPassError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * The phone-check, binding and edit-password callbacks belong to other flows and are left
     * empty.
     */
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
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindPhoneLoginError(ApiException e) {

    }

    @Override
    public void editPassSuccess(Object object) {

    }

    @Override
    public void editPassError(ApiException e) {

    }
}
