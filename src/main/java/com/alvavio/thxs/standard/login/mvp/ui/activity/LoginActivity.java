/*
 * Runs the login screen: WeChat authorization, and phone login by SMS code or by password, with
 * results coming back through the LoginView callbacks that the injected presenter calls. Phone
 * login builds its request in logincode_pass. Error 10002 or 10001 fetches a captcha whose result
 * opens or refreshes a LoginCodeDialog, and submitting that dialog sends the login again with
 * captcha fields. Both successful paths meet in loginsuccess, which saves the token and then
 * either requests the message sign and hands off to LoginImUtil or starts LoginFirstSexActivity.
 * The fields errorInfo, captchaBean, loginCodeDialog, mLoginCodeResultBean and lBean carry state
 * between these asynchronous callbacks.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.view.CountDownButton;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.di.component.DaggerLoginComponent;
import com.alvavio.thxs.standard.login.di.module.LoginModule;
import com.alvavio.thxs.standard.login.mvp.dialog.LoginCodeDialog;
import com.alvavio.thxs.standard.login.mvp.dialog.LoginCodeResultBean;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.ui.LoginImUtil;
import com.alvavio.thxs.standard.login.mvp.ui.LoginView;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * login ui
 */
public class LoginActivity extends CustomBaseActivity implements LoginView {
    @BindView(R.id.code_rl)
    RelativeLayout code_rl;
    @BindView(R.id.pass_rl)
    RelativeLayout pass_rl;
    @BindView(R.id.code_rl_tv)
    TextView code_rl_tv;
    @BindView(R.id.pass_rl_tv)
    TextView pass_rl_tv;
    @BindView(R.id.phone_tv)
    EditText phoneTv;
    @BindView(R.id.code_pass)
    EditText codePass;

    @BindView(R.id.getcode_btn)
    CountDownButton getcodeBtn;
    @BindView(R.id.getcode_btn_ll)
    LinearLayout getcode_btn_ll;

    @BindView(R.id.tips_tv)
    TextView tips_tv;
    /**
     * WeChat API handle created in onCreate and used only by the wx_btn click.
     */
    private IWXAPI api;
    @Inject
    LoginPresenter presenter;
    /**
     * Also passed as the type to logincode_pass, which additionally accepts 3 from the captcha
     * dialog; it also picks which empty-field toast the login click shows.
     */
    private int logintype = 0;//0验证码  1密码登录
    /**
     * Holds the last phone-login error code so that setCaptchaDialog, which runs later when the
     * captcha arrives, can tell whether to create a dialog (10002) or refresh the shown one
     * (10001).
     */
    private int errorInfo = 0;//错误信息

    /**
     * The RxBus streams are kept in fields so onDestroy can unregister the same instances it
     * registered.
     */
    Observable<String> WxLogin;
    Observable<Boolean> CloseLogin;
    /**
     * Set only on the branch of loginsuccess that requests the message sign, and read later by
     * getMsgSignSuccess.
     */
    private LoginInfoBean lBean;
    private LoginCodeDialog loginCodeDialog;
    private CaptchaBean captchaBean;
    /**
     * The captcha answer from the dialog; it must be set before logincode_pass(3) reads its
     * getters.
     */
    private LoginCodeResultBean mLoginCodeResultBean;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Building the component and injecting it fills presenter, and initPresenter returns that
        // field, so it stays null if injection has not run yet.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and the bind must happen before
        // initView, because initView uses tips_tv and codePass.
        setContentView(R.layout.activity_wx_phone_login);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(LoginActivity.this, null);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        initView();
    }

    private void initView() {
        // Each String on this topic is taken as an authorization code and sent to wxLogin with a
        // progress dialog showing; WxLoginSuccess or WxLoginError then takes over.
        WxLogin = RxBus.get().register("WxLogin", String.class);
        WxLogin.subscribe(new Action1<String>() {
            @Override
            public void call(String code) {
                showProgressDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                presenter.wxLogin(map);
            }
        });
        CloseLogin = RxBus.get().register("CloseLogin", Boolean.class);
        // A true value closes this screen through AppManager; false is ignored.
        CloseLogin.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                if (code){
                    AppManager.getAppManager().finishActivity(LoginActivity.this);
                }
            }
        });

        //设置高亮的文本用户协议和隐私政策
        SpannableStringBuilder spannableString = new SpannableStringBuilder("点击登录或完成账号注册表示您已阅读并同意头号悬赏《用户协议》和《隐私政策》");
        // The offsets index the 37-character text: 0–24 is the leading sentence in gray, 24–30 the
        // six characters of the first bracketed title, 30–31 the one connecting character, and
        // 31–37 the second title up to the end. Changing the text means recomputing every offset,
        // including those of the clickable spans below.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coclor_c0c0c0)), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coclor_ffba00)), 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coclor_c0c0c0)), 30, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coclor_ffba00)), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A clickable span over the same 24–30 range opens the agreement page in
        // MineSetCommonWebActivity through the weburl and title extras; updateDrawState removes
        // the underline so only the color marks the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, MineSetCommonWebActivity.class);
                intent.putExtra("weburl", "https://portal.example/page/app/index.html#/help/agreement");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same as the span above but over 31–37, opening the privacy-policy page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, MineSetCommonWebActivity.class);
                intent.putExtra("weburl", "https://portal.example/page/app/index.html#/help/privacy-policy");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps only reach onClick when the TextView has LinkMovementMethod set.
        tips_tv.setMovementMethod(LinkMovementMethod.getInstance());
        tips_tv.setText(spannableString);

        // The starting state matches the code tab, which is selected by default: digits only and
        // at most 6 characters, the same values the code_rl click sets again.
        codePass.setInputType(InputType.TYPE_CLASS_NUMBER);
        codePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }


    @Override
    public void WxLoginSuccess(LoginInfoBean loginResponse) {
        loginsuccess(loginResponse);
    }

    private void loginsuccess(LoginInfoBean loginResponse){
        // The token goes both to the in-memory static and to the "login_userinfo" preferences,
        // together with the filled-info flag, before the branch below.
        AppUtils.SP_LOGIN_TOKEN_INFO = loginResponse.getToken();
        SPUtils.put(this, "login_userinfo", "token", loginResponse.getToken());
        SPUtils.put(this, "login_userinfo", "isfull", loginResponse.getIsFilledBaseInfo());//是否完善
        //0：注册、1：登录
        if (1 == loginResponse.getIsFilledBaseInfo()) {
            lBean = loginResponse;
            Map<String, Object> map = new HashMap<>();
            presenter.getMsgSign(map);
        } else {
            closeProgressDialog();
            startActivity(new Intent(LoginActivity.this, LoginFirstSexActivity.class));
        }
    }

    @Override
    public void bindWxLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void WxLoginError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void bindWxLoginError(ApiException e) {

    }

    @Override
    public void phoneLoginSuccess(LoginInfoBean loginResponse) {
        //移除验证码输入
        if (loginCodeDialog != null && loginCodeDialog.isShowing()) {
            loginCodeDialog.dismiss();
        }
        loginsuccess(loginResponse);
    }

    @Override
    public void bindPhoneLoginSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void bindPhoneLoginError(ApiException e) {

    }

    @Override
    public void phoneLoginError(ApiException e) {
        // errorInfo must be set before getCaptcha, because setCaptchaDialog branches on it once
        // the captcha arrives. For example, 10002 leads to a new dialog, 10001 refreshes the shown
        // one, and any other code only toasts and dismisses the dialog.
        errorInfo = e.getCode();//错误信息code
        Log.e("login--ApiException_code",errorInfo+"");
        closeProgressDialog();
        if (e.getCode() == 10002){
            showToast(e.getDisplayMessage());
            getCaptcha();//获取验证码成功后显示验证码dialog
        }else if (e.getCode() == 10001){
            showToast(e.getDisplayMessage());
            getCaptcha();//刷新验证码
        }else {
            showToast(e.getDisplayMessage());
            if (loginCodeDialog != null && loginCodeDialog.isShowing()) {
                loginCodeDialog.dismiss();
            }
        }

    }

    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {
        closeProgressDialog();
        sendJgID();
        LoginImUtil.loginSuccess(this, msgSignBean, lBean);
    }

    /**
     * Sends the JPush registration ID under "registration_id"; the SendJgId callbacks ignore the
     * outcome, so a failure here does not block login.
     */
    private void sendJgID() {
        String registrationID = JPushInterface.getRegistrationID(this);
        Map<String, Object> map = new HashMap<>();
        map.put("registration_id", registrationID);
        presenter.sendJgID(map);
    }

    @Override
    public void SendJgIdSuccess(Object bean) {

    }

    @Override
    public void SendJgIdError(ApiException e) {

    }

    @Override
    public void getCaptchaSuccess(CaptchaBean bean) {
        this.captchaBean = bean;
        setCaptchaDialog();

    }

    @Override
    public void getCaptchaError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    /**
     * With 10002 a new dialog is built and shown each time. Its refresh listener sets errorInfo to
     * 0 before fetching again, so the next captcha falls to the last branch and updates the
     * existing dialog instead of stacking a second one. Its submit listener saves the answer and
     * sends the login again as type 3.
     */
    private void setCaptchaDialog() {
        if (errorInfo == 10002){
            loginCodeDialog = new LoginCodeDialog(this,captchaBean);
            loginCodeDialog.show();//显示二次登录界面
            loginCodeDialog.setRefListener(new LoginCodeDialog.clickRefListener() {
                @Override
                public void onClickRef() {
                    errorInfo = 0;
                    getCaptcha();
                }
            });
            loginCodeDialog.setSureListener(new LoginCodeDialog.clickSureListener() {
                @Override
                public void onClickOk(LoginCodeResultBean loginCodeResultBean) {
                    mLoginCodeResultBean = loginCodeResultBean;
                    logincode_pass(3);
                }
            });
        }else if (errorInfo == 10001){//登录错误刷新验证码
            // Both this branch and the next only update a dialog that is showing; if none is
            // showing, the captcha is just kept in captchaBean.
            if (loginCodeDialog != null && loginCodeDialog.isShowing()) {
                loginCodeDialog.setBean(captchaBean);
            }

        }else {
            if (loginCodeDialog != null && loginCodeDialog.isShowing()) {
                loginCodeDialog.setBean(captchaBean);
            }
        }
    }

    /**
     * 验证码登录、密码登录
     */
    private void logincode_pass(int type) { //0验证码登录  1密码登录  3二次验证
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phoneTv.getText().toString().trim());
        if (type == 0) {//验证码登录
            map.put("smsCode", codePass.getText().toString().trim());
            map.put("type", 1);
        }
        if (type == 1) {//密码登录
            map.put("password", codePass.getText().toString().trim());
        }
        if (type == 3) {//二次验证
            map.put("password", codePass.getText().toString().trim());
            map.put("captcha", mLoginCodeResultBean.getCaptcha());
            map.put("ciphertext", mLoginCodeResultBean.getCiphertext());
        }
        presenter.phoneLogin(map);
    }

    /**
     * 获取验证码
     */
    private void getCaptcha() {
        Map<String, Object> map = new HashMap<>();
        map.put("account", phoneTv.getText().toString().trim());
        presenter.getCaptcha(map);
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", phoneTv.getText().toString().trim());
        map.put("type", Integer.valueOf(1));
        map.put("tel_cover", Integer.valueOf(1));
        presenter.getPhoneCode(map);
    }


    @Override
    public void getMsgSignError(ApiException e) {
        closeProgressDialog();
        ToastUtil.toastLongMessage("登录失败,请重试！");
    }

    @Override
    public void getPhoneCodeSuccess(Object jsonObject) {
        closeProgressDialog();
        getcodeBtn.start();
    }

    @Override
    public void getPhoneCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("WxLogin", WxLogin);
        RxBus.get().unregister("CloseLogin", CloseLogin);
        if (!getcodeBtn.isFinish()) {
            getcodeBtn.cancel();
        }
    }

    @OnClick({R.id.iv_back_ll, R.id.wx_btn, R.id.code_rl, R.id.code_pass_btn, R.id.pass_rl, R.id.getcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            // WX_LOGIN is set to 0 before the request. sendReq returns no code here; login goes on
            // only when a String arrives on the WxLogin subscription made in initView.
            case R.id.wx_btn:
                APPConstants.WX_LOGIN = 0;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_touhaoxuanshang";
                api.sendReq(req);
                break;
            case R.id.code_rl://验证码
                // resetBtn first returns both tabs to the unselected look and hides the keyboard,
                // then this tab is highlighted. codePass is cleared so a typed password is not
                // reused as a code.
                resetBtn();
                code_rl_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                code_rl_tv.setTextColor(getResources().getColor(R.color.coclor_ffba00));
                code_rl.setBackground(getResources().getDrawable(R.drawable.common_shap_yelloe_null_yellow_select));
                getcode_btn_ll.setVisibility(View.VISIBLE);
                codePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                codePass.setText("");
                codePass.setHint("请输入验证码");
                codePass.setInputType(InputType.TYPE_CLASS_NUMBER);
                logintype = 0;
                break;
            case R.id.pass_rl://密码登录
                resetBtn();
                pass_rl_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                pass_rl_tv.setTextColor(getResources().getColor(R.color.coclor_ffba00));
                pass_rl.setBackground(getResources().getDrawable(R.drawable.common_shap_yelloe_null_yellow_select));
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when switching tabs.
                getcode_btn_ll.setVisibility(View.INVISIBLE);
                codePass.setText("");
                codePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                codePass.setHint("请输入密码");
                codePass.setInputType(InputType.TYPE_CLASS_TEXT);
                logintype = 1;
                break;
            case R.id.getcode_btn://获取验证码
                // Uses the same empty and 11-character checks as the login click. getPhoneCode
                // runs only when the countdown has finished, so a tap during the countdown does
                // nothing.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                if (getcodeBtn.isFinish()) {
                    getPhoneCode();
                }
                break;
            case R.id.code_pass_btn://点击登录
                // The checks run in order: phone empty, then the code or password empty with a
                // toast for the current mode, then phone length. A 10-character phone with a
                // filled code passes the first two checks and fails the third.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    showToast("手机号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(codePass.getText().toString())) {
                    if (logintype == 0) {
                        showToast("验证码不能为空");
                    }
                    if (logintype == 1) {
                        showToast("密码不能为空");
                    }
                    return;
                }
                if (11 != phoneTv.getText().toString().length()) {
                    showToast("手机号格式不正确");
                    return;
                }
                logincode_pass(logintype);
                break;
            default:
                break;
        }
    }

    /**
     * Returns both tabs to normal weight, gray text and the unselected background, so the caller
     * only has to highlight the chosen tab.
     */
    private void resetBtn() {
        code_rl_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        pass_rl_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        code_rl_tv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        pass_rl_tv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        code_rl.setBackground(getResources().getDrawable(R.drawable.common_shap_yelloe_null_yellow_unselect));
        pass_rl.setBackground(getResources().getDrawable(R.drawable.common_shap_yelloe_null_yellow_unselect));
        hideInput();
    }


    //隐藏虚拟键盘
    protected void hideInput() {
        // peekDecorView returns null while the window has no decor yet, and in that case nothing
        // is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
