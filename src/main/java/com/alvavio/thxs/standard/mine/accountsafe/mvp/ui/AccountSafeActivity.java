/*
 * The account-and-security menu screen has no presenter or injection: it only sets the title and
 * opens other screens. Back finishes. The bind row opens AccountBindActivity and the edit-password
 * row opens ModifyPassWordActivity. The find-password row first reads the saved login info for a
 * phone number, then passes it to FindPassCodeActivity.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;

//账号与安全
public class AccountSafeActivity extends CustomBaseActivity {


    @BindView(R.id.title)
    TextView title;

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null, matching the empty setupComponent: nothing is injected into this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加到集合
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }
    /**
     * Filled only on the find-password click; phone stays "" when no user info was saved and
     * otherwise keeps the last value read.
     */
    private String userinfo = "";
    private LoginInfoBean loginInfoBean;
    private String phone = "";
    private void initView() {
        title.setText("账号与安全");
    }


    @OnClick({R.id.iv_back_ll, R.id.account_edit_pass_rl, R.id.account_find_pass_rl, R.id.account_bind_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.account_find_pass_rl:
                // Parses the LoginInfoBean JSON under "login_userinfo"/"userInfo" at click time,
                // so the latest saved login decides which number is sent.
                if (SPUtils.contains(AccountSafeActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(AccountSafeActivity.this, "login_userinfo", "userInfo", "").toString();
                    Gson gson = new Gson();
                    loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
                    phone = loginInfoBean.getTelephone();
                }

                intent = new Intent(this, FindPassCodeActivity.class);
                // Sent unmasked, and may be "" when nothing was saved.
                intent.putExtra("phone",phone);
                startActivity(intent);
                break;
            case R.id.account_edit_pass_rl:
                startActivity(new Intent(this, ModifyPassWordActivity.class));
                break;
            case R.id.account_bind_rl:
                startActivity(new Intent(this, AccountBindActivity.class));
                break;
        }
    }
}
