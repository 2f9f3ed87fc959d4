/*
 * First step of changing the account's phone number. It shows the current number from the "phone"
 * extra with its middle digits masked, requests an SMS code for that number and checks the entered
 * code through AccountSafePresenter. A passing check opens ChangePhoneSureActivity with the same
 * number. This screen stays underneath and finishes when a "closeChange" event arrives on RxBus.
 * The subscription is made in initView and removed in onDestroy, and progress dialogs open with
 * each request and close in its callbacks.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.content.Intent;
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

import rx.Observable;
import rx.functions.Action1;

public class ChangePhoneVerifyActivity extends CustomBaseActivity implements AccountSafeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.code_pass)
    EditText codePass;
    @BindView(R.id.getcode_btn)
    CountDownButton getcodeBtn;

    @Inject
    AccountSafePresenter presenter;
    /**
     * The current number, used for display, the code request and the check. It is null if the
     * extra is missing.
     */
    private String phone = "";
    /**
     * Stream registered for "closeChange". It is kept so that onDestroy can unregister the same
     * instance.
     */
    Observable<Boolean> close;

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
        setContentView(R.layout.activity_change_phone_verify);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // Keeps the first 3 characters and everything from index 7, so "12345678901" becomes
        // "123****8901". The number must be non-null with at least 7 characters, or substring
        // throws.
        String photoNo = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        title.setText("手机号绑定");
        phoneTv.setText(photoNo);
        // Registered after the views are bound. The subscriber finishes this screen once
        // ChangePhoneSureActivity posts its success event.
        close = RxBus.get().register("closeChange", Boolean.class);
        close.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back_ll, R.id.change_phone, R.id.getcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.getcode_btn:
                // There is no input check because the number comes from the intent. Taps are
                // ignored while the countdown runs.
                if (getcodeBtn.isFinish()) getPhoneCode();
                break;
            case R.id.change_phone:
                // Only emptiness of the code is checked; its length is left to the server.
                if (TextUtils.isEmpty(codePass.getText().toString())) {
                    showToast("验证码不能为空");
                    return;
                }
                checkPhone();
                break;
        }
    }

    private void checkPhone() {
        showProgressDialog();
        // Sends the current number, the trimmed code and type 4. The reply arrives in
        // checkPhoneSuccess or checkPhoneError.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("telephone", phone);
        pramas.put("smsCode", codePass.getText().toString().trim());
        pramas.put("type", 4);
        presenter.checkPhone(pramas);
    }

    private void getPhoneCode() {
        showProgressDialog();
        // Uses the same type 4 as checkPhone with tel_cover 0, whereas the confirm screen sends
        // type 5 with tel_cover 1 for the new number.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("telephone", phone);
        pramas.put("type", 4);
        pramas.put("tel_cover", 0);
        presenter.getPhoneCode(pramas);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getcodeBtn.isFinish()) getcodeBtn.cancel();
        // Removes the subscription made in initView, using the stored stream so the registration
        // that is removed is the one that was added.
        RxBus.get().unregister("closeChange", close);
    }

    @Override
    public void getPhoneCodeSuccess(Object object) {
        closeProgressDialog();
        getcodeBtn.start();
        showToast("验证码获取成功");
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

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

    /**
     * This screen does not finish here. It closes later through "closeChange", so backing out of
     * the next screen returns to it.
     */
    @Override
    public void checkPhoneSuccess(Object object) {
        closeProgressDialog();
        Intent intent = new Intent(this, ChangePhoneSureActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    @Override
    public void checkPhoneError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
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
