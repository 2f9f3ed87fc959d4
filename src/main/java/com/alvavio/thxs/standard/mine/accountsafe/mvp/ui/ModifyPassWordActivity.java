/*
 * Changes the account password from three fields: the old password and the new one entered twice.
 * The right-hand title button runs the local checks. If all of them pass, the trimmed old and new
 * passwords go to the injected presenter under the keys oldPassword and password. The presenter
 * answers through editPassSuccess, which shows a confirmation and closes the screen, or
 * editPassError, which shows the returned display message and keeps the input. The progress dialog
 * opened before the request is closed in both of those callbacks.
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

public class ModifyPassWordActivity extends CustomBaseActivity implements AccountSafeView {

    /**
     * Set by ModifyPassWordActivity_MembersInjector when the component built in setupComponent
     * injects this activity.
     */
    @Inject
    AccountSafePresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.old_pass_tv)
    EditText oldPassTv;
    @BindView(R.id.new_pass_tv)
    EditText newPassTv;
    @BindView(R.id.new_pass_tv_again)
    EditText newPassTvAgain;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // A new component and module are built on each call. initPresenter returns the field this
        // injection fills.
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
        setContentView(R.layout.activity_modify_password);
        // Must run after setContentView so the annotated views resolve against the inflated
        // layout, before initView touches title and tvRight.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("修改密码");
        // tvRight is made visible and labelled here, and its click is the only path in this class
        // that reaches EditPass.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
    }

    @OnClick({R.id.iv_back_ll, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.tv_right:
                // Checks run in this order, and only the first failure is shown: old password
                // empty, either new field empty, the two new fields differ, then the length check.
                // The length range is inclusive, so 6 and 20 characters pass and 5 or 21 fail. The
                // emptiness and lengths are checked on trimmed text, which is what gets sent.
                if (TextUtils.isEmpty(oldPassTv.getText().toString().trim())) {
                    showToast("旧密码不能为空");
                } else if (TextUtils.isEmpty(newPassTv.getText().toString().trim()) || TextUtils.isEmpty(newPassTvAgain.getText().toString().trim())) {
                    showToast("新密码不能为空");
                } else if (!newPassTv.getText().toString().equals(newPassTvAgain.getText().toString())) {
                    showToast("请确认新密码是否一致");
                } else if (newPassTv.getText().toString().trim().length() < 6 || newPassTv.getText().toString().trim().length() > 20) {
                    showToast("密码长度为6~20位");
                } else if (newPassTvAgain.getText().toString().trim().length() < 6 || newPassTvAgain.getText().toString().trim().length() > 20) {
                    showToast("密码长度为6~20位");
                } else {
                    EditPass();
                }
                break;
            default:
                break;
        }
    }

    private void EditPass() {
        // The dialog opened here is closed in editPassSuccess or in editPassError, whichever the
        // presenter calls.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPassTv.getText().toString().trim());
        // Only the first new-password field is sent; the confirmation field is used just for the
        // match and length checks above.
        map.put("password", newPassTv.getText().toString().trim());
        presenter.editPass(map);
    }

    /**
     * The object argument is not read; any success reply closes the screen after the toast.
     */
    @Override
    public void editPassSuccess(Object object) {
        closeProgressDialog();
        showToast("密码修改成功");
        finish();
    }

    @Override
    public void editPassError(ApiException e) {
        // The three fields keep their text, so the user can correct them and tap the button again.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * This screen only calls editPass on the presenter, so this callback and the rest below do
     * nothing here.
     */
    @Override
    public void getPhoneCodeSuccess(Object object) {

    }

    @Override
    public void getPhoneCodeError(ApiException e) {

    }

    @Override
    public void checkPhoneSuccess(Object bean) {

    }

    @Override
    public void checkPhoneError(ApiException e) {

    }

    @Override
    public void setPassSuccess(Object object) {

    }

    @Override
    public void setPassError(ApiException e) {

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

}
