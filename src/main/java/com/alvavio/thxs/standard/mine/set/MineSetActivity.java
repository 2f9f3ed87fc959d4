/*
 * Settings screen: its rows open account security (or login when no token is held), show web
 * pages, clear cached data after a confirmation, and log the user out. setupComponent injects
 * presenter so that initPresenter can return it. The logout confirmation calls quitLoginrequst,
 * which hands an empty map to MainPresenter.quitLogin. Both quitLoginSuccess and quitLoginError
 * then clear the in-memory token and the stored login preferences, post refresh events on RxBus,
 * log out of the Tencent IM SDK and finish. The logout row is shown only while
 * AppUtils.SP_LOGIN_TOKEN_INFO is non-empty, and this is checked again on "CloseLogin" bus events,
 * a subscription made in initView and released in onDestroy.
 */
package com.alvavio.thxs.standard.mine.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.DataCleanManager;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.main.MainView;
import com.alvavio.thxs.standard.main.di.component.DaggerMainComponent;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.AccountSafeActivity;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class MineSetActivity extends CustomBaseActivity implements MainView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.quit_login_set_rl)
    RelativeLayout quit_login_set_rl;
    @BindView(R.id.quit_line)
    TextView quit_line;

    /**
     * Stream of "CloseLogin" events from RxBus, kept in a field because onDestroy must pass this
     * same instance back to unregister it.
     */
    Observable<Boolean> CloseLogin;


    /**
     * Dialogs are kept in fields so their own button listeners can dismiss them; quitDialog is
     * read inside its positive listener, which can only fire after the builder's result has been
     * assigned here.
     */
    private DialogFragment quitDialog = null;
    private DialogFragment dialog_cache = null;
    /**
     * Size text shown in the clear-cache prompt; it keeps this default, or the last measured size,
     * whenever DataCleanManager.getTotalCacheSize throws.
     */
    private String cache_tv = "0.0kb";

    /**
     * Set by the DaggerMainComponent injection in setupComponent and null until that has run.
     */
    @Inject
    MainPresenter presenter;

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the main component on top of the shared app component with a new MainModule, then
        // injects the @Inject presenter field of this activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_mine_set);
        // Binding must follow setContentView, because ButterKnife looks up title,
        // quit_login_set_rl and quit_line in the inflated layout, and initView uses them straight
        // after.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("设置");
        setQuitbtn();
        // A true value posted on "CloseLogin" re-checks the logout row against the current token;
        // a false value leaves the row as it is.
        CloseLogin = RxBus.get().register("CloseLogin", Boolean.class);
        CloseLogin.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                if (code) {
                    setQuitbtn();
                }
            }
        });

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either value hides both the logout row and
     * its divider line; any other token shows them.
     */
    private void setQuitbtn() {
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            quit_login_set_rl.setVisibility(View.GONE);
            quit_line.setVisibility(View.GONE);
        } else {
            quit_login_set_rl.setVisibility(View.VISIBLE);
            quit_line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_ll, R.id.account_safe_rl, R.id.secret_set_rl, R.id.notice_set_rl,
            R.id.defalt_set_rl, R.id.quit_login_set_rl, R.id.back_help_set_rl, R.id.clear_cache_set_rl,
            R.id.xy_set_rl, R.id.thzlgy_set_rl, R.id.about_set_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.account_safe_rl:
                // Without a token the account row opens LoginActivity instead of
                // AccountSafeActivity.
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this, AccountSafeActivity.class));
                }
                break;
            case R.id.quit_login_set_rl:
                quitLogin();
                break;
            case R.id.clear_cache_set_rl:
                clearCache();
                break;
            case R.id.xy_set_rl:
                // Both document rows reuse MineSetCommonWebActivity, passing the page address
                // under "weburl" and the header text under "title".
                Intent intent1 = new Intent(this, MineSetCommonWebActivity.class);
                intent1.putExtra("weburl", "https://app.example/page/index.html#/help/agreement");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.thzlgy_set_rl:
                Intent intent2 = new Intent(this, MineSetCommonWebActivity.class);
                intent2.putExtra("weburl", "https://app.example/page/index.html#/help/privacy-policy");
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
            case R.id.about_set_rl:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }


    private void quitLogin() {
        // Only the positive button continues: it dismisses the dialog and then starts the server
        // logout. Cancel has no listener, so it leaves the login state unchanged.
        quitDialog = new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage("确定要退出登录？")
                .setPositiveButton("确定", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        quitDialog.dismiss();
                        quitLoginrequst();
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null)
                .build();
    }

    /**
     * The same local cleanup runs in both callbacks, so the "TIMLOGIN" flag in the "TIM"
     * preferences becomes false and TUIKit is uninitialised whether or not the SDK logout
     * succeeds.
     */
    private void TimLoginOut() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                logout();
            }

            @Override
            public void onSuccess() {
                logout();
            }

            private void logout() {
                SPUtils.put(MineSetActivity.this, "TIM", "TIMLOGIN", false);
                TUIKit.unInit();
            }

        });
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        try {
            // The cache is measured before the prompt is built so the message can show its size;
            // on failure the stack trace is printed and the existing cache_tv text is shown.
            cache_tv = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog_cache = new SuperDialog.Builder(this)
                .setRadius(15)
                .setCanceledOnTouchOutside(true)
                .setMessage("确认清除当前所有缓存(" + cache_tv + ")？")
                .setPositiveButton("确定", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        resetCache();
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null)
                .build();
    }


    /**
     * Deletes all cached data through DataCleanManager, then closes the prompt; the null check
     * guards the dismiss call.
     */
    private void resetCache() {
        DataCleanManager.clearAllCache(this);
        if (dialog_cache != null) {
            dialog_cache.dismiss();
        }
    }

    /**
     * The request carries no parameters; this view receives the outcome through its
     * quitLoginSuccess and quitLoginError methods.
     */
    private void quitLoginrequst() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        presenter.quitLogin(map);
    }

    /**
     * Money and version results from MainView are not used on this screen, so these four callbacks
     * do nothing.
     */
    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoney) {

    }

    @Override
    public void getMineMoneyError(ApiException e) {

    }

    @Override
    public void getVersionSuccess(VersionInfo info) {

    }

    @Override
    public void getVersionError(ApiException e) {

    }

    @Override
    public void quitLoginSuccess(Object info) {
        // The token is emptied before the bus posts, so any listener that reads
        // AppUtils.SP_LOGIN_TOKEN_INFO in response already sees the logged-out state.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        SPUtils.clear(this, "login_userinfo");
        RxBus.get().post("ref_mine_info", false);
        RxBus.get().post("refUnread", false);
        TimLoginOut();
        finish();
    }

    @Override
    public void quitLoginError(ApiException e) {
        // A failed server logout still logs the user out locally: after the error text is shown,
        // it runs the same cleanup as quitLoginSuccess, with the two bus posts in the opposite
        // order.
        showToast(e.getDisplayMessage());
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        SPUtils.clear(this, "login_userinfo");
        RxBus.get().post("refUnread", false);
        RxBus.get().post("ref_mine_info", false);
        TimLoginOut();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initView, using the stored Observable so the matching
        // subscriber is removed.
        RxBus.get().unregister("CloseLogin", CloseLogin);
    }
}
