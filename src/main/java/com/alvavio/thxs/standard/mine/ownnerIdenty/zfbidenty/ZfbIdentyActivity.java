/*
 * Shows two verification states and lets the user start either check. On creation it asks the
 * presenter for the state, and getAuthinfoSuccess stores the AuthStateBean and sets both labels. A
 * click on either row does nothing until that bean has arrived, or when the row's flag equals 1.
 * The sfz row opens IdCardCheckActivity for a result. The zfb row shows FragmentZfbIdentyDialog,
 * whose button fetches an auth string, runs the Alipay AuthTask on a worker thread, sends the
 * result back through mzfbHandler, posts the auth code through the presenter, then reloads the
 * state.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.alipay.pay.util.AuthResult;
import com.alvavio.thxs.standard.alipay.pay.util.PayResult;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.component.DaggerZfbIdentyComponent;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ZfbIdentyActivity extends CustomBaseActivity implements ZfbIdentyView {


    @BindView(R.id.title)
    TextView title;
    /**
     * Stays null until the first state response arrives; onViewClicked checks it, so clicks before
     * then are ignored.
     */
    private AuthStateBean authStateBean;
    private FragmentZfbIdentyDialog zfbIdentyDialog;
    @Inject
    ZfbIdentyPresenter presenter;
    @BindView(R.id.sfz_rz_tv)
    TextView sfz_rz_tv;
    @BindView(R.id.zfb_rz_tv)
    TextView zfb_rz_tv;
    private String userinfo="";
    private LoginInfoBean loginInfoBean;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The component fills the presenter field, which initPresenter then hands to the base
        // class.
        DaggerZfbIdentyComponent.builder().appComponent(appComponent).zfbIdentyModule(new ZfbIdentyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_identy_layout);
        // Must come after setContentView, because the bindings look up views in the window;
        // initView uses title, so it must come after this.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null);
        initView();

    }

    private void initView() {
        title.setText("实名认证");
        getAuthinfoState();
    }

    private void getAuthinfoState() {
        showProgressDialog();
        // The state request sends no parameters.
        HashMap<String,Object>map=new HashMap<>();
        presenter.getAuthinfoState(map);
    }

    @OnClick({R.id.iv_back_ll, R.id.sfz_identy, R.id.zfb_identy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.sfz_identy:
                // A value of 1 is the one that getAuthinfoSuccess labels as already verified, so
                // only other values open the check.
                if (authStateBean!=null&&authStateBean.getId_auth()!=1)
                {
                    //实名认证
                    if (SPUtils.contains(this,"login_userinfo","userInfo")) {
                        userinfo = SPUtils.get(this,"login_userinfo", "userInfo", "").toString();
                        Gson gson = new Gson();
                        loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
                    }
                    // Request code 1 is the one onActivityResult matches before it reloads the
                    // state.
                    startActivityForResult(new Intent(ZfbIdentyActivity.this,IdCardCheckActivity.class),1);
                }
                break;
            case R.id.zfb_identy:
                //支付宝认证
                if (authStateBean!=null&&authStateBean.getAlipay_auth()!=1)
                    showZfbIdentyDialog();
                break;
        }
    }

    private void showZfbIdentyDialog() {
        // A new dialog is made on every click and overwrites the field, so sendCodeSuccess
        // dismisses only the latest one.
        zfbIdentyDialog=FragmentZfbIdentyDialog.newInstance(this);
        zfbIdentyDialog.show(getSupportFragmentManager(),"dialog");
        // Setting the listener after show() still works, because the dialog reads it only when
        // clicked.
        zfbIdentyDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthinfo();
            }
        });
    }

    private void getAuthinfo() {
        // This progress dialog stays open across the whole Alipay round trip; getAuthInfoError,
        // the failed-auth branch, sendCodeSuccess or sendCodeError closes it.
        showProgressDialog();
        HashMap<String,Object> map=new HashMap<>();
        presenter.getAuthInfo(map);

    }



    private static final int SDK_PAY_FLAG = 1;
    /**
     * The tag that authV2 puts on its message, so that handleMessage sends the auth map to the
     * branch below.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mzfbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The progress dialog stays open here, because the sendCode callbacks
                        // close it.
                        sendCode(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        closeProgressDialog();
                        showToast("认证失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void sendCode(String authCode) {
        Map<String,Object>map=new HashMap<>();
        // The server reads the code under the key auth_code.
        map.put("auth_code",authCode);
        presenter.sendCode(map);
    }


    public void authV2(final String info) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ZfbIdentyActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Posting the result map to mzfbHandler moves its handling from the worker thread
                // back to the main thread.
                mzfbHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();


    }

    @Override
    public void getAuthInfoSuccess(String authInfo) {

        // The auth string from the presenter becomes the info argument that AuthTask.authV2
        // receives.
        authV2(authInfo);
    }

    @Override
    public void getAuthInfoError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void sendCodeSuccess(Object info) {
        closeProgressDialog();
        if (zfbIdentyDialog!=null)
        zfbIdentyDialog.dismiss();
        showToast("支付宝认证成功");
        // Reloading the state turns the zfb label to verified and blocks a second attempt.
        getAuthinfoState();
    }

    @Override
    public void sendCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {
        closeProgressDialog();
        authStateBean=info;
        // Any value other than 1, including 0, is shown as not verified and leaves the row
        // clickable.
        if (info.getId_auth()==1)
            sfz_rz_tv.setText("已认证");
        else
            sfz_rz_tv.setText("未认证");
        if (authStateBean.getAlipay_auth()==1)
            zfb_rz_tv.setText("已认证");
        else
            zfb_rz_tv.setText("未认证");
    }

    @Override
    public void getAuthinfoError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void IDCardSuccess(IdentySuccessBean info) {

    }

    @Override
    public void IDCardError(ApiException e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 reloads the state; a cancel or any other result
        // leaves the labels as they are.
        if (requestCode==1&&resultCode==2) {
            getAuthinfoState();
        }
    }
}
