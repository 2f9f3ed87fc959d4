/*
 * Collects a phone number for password recovery, checks it locally and asks the injected presenter
 * to send a verification code for it, with type 2 in the request. When the presenter reports
 * success through getPhoneCodeSuccess, the number is handed to FindPassCodeActivity, which is
 * started for a result. If that screen returns result code 1002 for request 1001, this one closes
 * as well. The presenter has to be injected in setupComponent before initPresenter returns it. The
 * views have to be bound in onCreate before initView or a click handler uses them.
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
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;
import com.alvavio.thxs.standard.mine.accountsafe.di.component.DaggerAccountSafeComponent;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FindPassPhoneActivity extends CustomBaseActivity implements AccountSafeView {

    /**
     * Set from a Provider by FindPassPhoneActivity_MembersInjector when the component built in
     * setupComponent injects this activity.
     */
    @Inject
    AccountSafePresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_tv)
    EditText phoneTv;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Each call builds a new component with a new AccountSafeModule. initPresenter only
        // returns the field, so it hands back whatever this injection stored.
        DaggerAccountSafeComponent.builder()
                .appComponent(appComponent)
                .accountSafeModule(new AccountSafeModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_find_pass_phone);
        // Binding must come after setContentView so the annotated views are found in the inflated
        // layout; initView below already depends on them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("设置密码");
    }

    @OnClick({R.id.iv_back_ll, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.next:
                // Only the first failing check shows a toast. For example, an empty field shows
                // the empty message, and a 10-character entry shows the format message. Neither
                // case sends a request; only an 11-character entry reaches getPhoneCode.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    showToast("手机号不能为空");
                } else if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                } else {
                    getPhoneCode();
                }
                break;
            default:
                break;
        }
    }

    private void getPhoneCode() {
        // The dialog opened here is closed in both getPhoneCodeSuccess and getPhoneCodeError.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        // The number is trimmed here, and type is stored as an Integer value in the request map.
        map.put("telephone", phoneTv.getText().toString().trim());
        map.put("type", 2);
        presenter.getPhoneCode(map);
    }

    @Override
    public void getPhoneCodeSuccess(Object object) {
        closeProgressDialog();
        // The phone extra holds the field's text as it is; the request code 1001 is matched again
        // in onActivityResult.
        Intent intent = new Intent(FindPassPhoneActivity.this, FindPassCodeActivity.class);
        intent.putExtra("phone", phoneTv.getText().toString());
        startActivityForResult(intent,1001);
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * This screen only calls getPhoneCode on the presenter, so the remaining view callbacks do
     * nothing here.
     */
    @Override
    public void editPassSuccess(Object object) {

    }

    @Override
    public void editPassError(ApiException e) {

    }

    @Override
    public void setPassSuccess(Object object) {

    }

    @Override
    public void setPassError(ApiException e) {

    }

    @Override
    public void checkPhoneSuccess(Object bean) {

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
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindWxLoginError(ApiException e) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Request 1001 coming back with result 1002 closes this screen too.
        // Any other result, such as a cancelled back press, leaves it open so the number can be
        // edited and sent again.
        if (requestCode == 1001 && resultCode == 1002) {
            finish();
        }

    }
}
