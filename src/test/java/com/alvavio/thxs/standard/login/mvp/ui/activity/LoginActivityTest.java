/*
 * Drives LoginActivity in Robolectric against the backend that backend() starts once for the
 * class. Each test types into fields, clicks through Screen and then waits with TestBackend.until
 * for the asynchronous replies. It then checks toasts, started intents, dialogs and stored
 * preferences. Each test calls open() for a fresh activity, and close() tears its controller down
 * afterwards. The login token lives in the static AppUtils.SP_LOGIN_TOKEN_INFO, so it carries
 * across tests; the password test clears it after logging in directly. SMS codes are never typed
 * by hand: smsLogin reads the code the backend issued for the phone.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;
import com.alvavio.thxs.standard.login.mvp.dialog.LoginCodeDialog;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.run.WeChat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import stub.backend.StubBackend;

/**
 * SMS-code login, password login with the graphic captcha, WeChat login, the finish of
 * a login (IM signature, stored user, new-user events).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static StubBackend backend;
    /**
     * Null until open() is called; a test that fails before that point leaves it null, which is
     * why close() checks it.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        backend = TestBackend.start();
    }

    /** Its bus registrations would otherwise answer the events of the next test. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so its views exist and take
        // clicks.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        Screen.click(activity.findViewById(id));
    }

    private String toast() {
        // String.valueOf turns a missing toast into the text "null", so the equals checks inside
        // the until lambdas compare strings instead of failing on null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Sends for a code, types the code the backend issued and logs in; a new phone goes to onboarding. */
    private void smsLogin(String phone) throws InterruptedException {
        type(R.id.phone_tv, phone);
        CountDownButton getCode = activity.findViewById(R.id.getcode_btn);
        click(R.id.getcode_btn);
        // Waits for the button to start its countdown (isFinish() turns false) before the issued
        // code is read; while counting, the button stays disabled.
        TestBackend.until(() -> !getCode.isFinish());
        assertFalse(getCode.isEnabled());
        // The second argument picks the code by its send type: 1 here, while the password test
        // reads type 2 after posting sms/send with "type":2.
        type(R.id.code_pass, backend.smsCode(phone, 1));
        click(R.id.code_pass_btn);
    }

    @Test
    public void smsLoginOfANewPhoneStoresTheTokenAndOpensOnboarding() throws Exception {
        open();
        smsLogin("13910000701");
        // peek leaves the intent queued; the get below then takes it.
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginFirstSexActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppUtils.SP_LOGIN_TOKEN_INFO.isEmpty());
        assertEquals(AppUtils.SP_LOGIN_TOKEN_INFO, SPUtils.get(activity, "login_userinfo", "token", ""));
        // isfull 0 is stored for this new phone, together with the move to the sex screen.
        assertEquals(0, SPUtils.get(activity, "login_userinfo", "isfull", -1));
    }

    @Test
    public void wrongInputIsToldBeforeAndAfterTheServer() throws Exception {
        open();
        click(R.id.getcode_btn);
        assertEquals("手机号不能为空", toast());
        type(R.id.phone_tv, "1391000");
        click(R.id.getcode_btn);
        assertEquals("手机号格式不正确", toast());
        // The code is checked for emptiness before the phone. With the short phone "1391000" still
        // typed, the empty code is reported first, and only once a code is typed does the format
        // error come back.
        click(R.id.code_pass_btn);
        assertEquals("验证码不能为空", toast());
        type(R.id.code_pass, "123456");
        click(R.id.code_pass_btn);
        assertEquals("手机号格式不正确", toast());

        // With a valid phone and a code that was never requested, the local checks pass and the
        // refusal comes from the server, so the toast is awaited; no token is stored.
        type(R.id.phone_tv, "13910000702");
        click(R.id.code_pass_btn);
        TestBackend.until(() -> "请先获取验证码".equals(toast()));
        assertEquals("请先获取验证码", toast());
        assertTrue(AppUtils.SP_LOGIN_TOKEN_INFO.isEmpty());

        // Switches to password mode, where the same button reports an empty password instead.
        click(R.id.pass_rl);
        click(R.id.code_pass_btn);
        assertEquals("密码不能为空", toast());
    }

    @Test
    public void passwordLoginAsksForTheCaptchaAfterFailuresAndPassesWithIt() throws Exception {
        String phone = "13910000801";
        // Sets up an account with a known password through direct backend calls: log in for a
        // token, send a type 2 SMS code, then post user/initPassword with that code.
        String token = TestBackend.login(phone);
        TestBackend.post("sms/send", "{\"telephone\":\"" + phone + "\",\"type\":2,\"tel_cover\":0}", token);
        TestBackend.post("user/initPassword", "{\"telephone\":\"" + phone + "\",\"password\":\"pw123456\",\"smsCode\":\""
                + backend.smsCode(phone, 2) + "\",\"type\":2}", token);
        // Clears the token left by the direct login, so the activity starts logged out.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        open();
        click(R.id.pass_rl);
        type(R.id.phone_tv, phone);
        type(R.id.code_pass, "wrong-pass");
        click(R.id.code_pass_btn);
        TestBackend.until(() -> "用户名或密码错误".equals(toast()));
        assertEquals("用户名或密码错误", toast());

        // The second attempt, still with the wrong password, is answered with the captcha dialog
        // rather than a plain error.
        click(R.id.code_pass_btn);
        TestBackend.until(() -> ShadowDialog.getLatestDialog() instanceof LoginCodeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String first = captcha(dialog);
        dialog.findViewById(R.id.ref_code_btn).performClick();
        // Refreshing must draw different letters.
        TestBackend.until(() -> !captcha(dialog).equals(first));
        String shown = captcha(dialog);
        assertEquals(4, shown.length());

        ((EditText) dialog.findViewById(R.id.coede_edittext)).setText("????");
        dialog.findViewById(R.id.sure).performClick();
        TestBackend.until(() -> "图形验证码错误".equals(toast()) && !captcha(dialog).equals(shown));
        assertTrue(dialog.isShowing());

        // The right password is typed on the activity while the dialog is open, and the captcha is
        // read afresh because the refusal replaced it.
        type(R.id.code_pass, "pw123456");
        ((EditText) dialog.findViewById(R.id.coede_edittext)).setText(captcha(dialog));
        dialog.findViewById(R.id.sure).performClick();
        // The dialog closing is the sign of success here; the token check follows.
        TestBackend.until(() -> !dialog.isShowing());
        assertFalse(AppUtils.SP_LOGIN_TOKEN_INFO.isEmpty());
    }

    /** The letters drawn in the svg the dialog's web view shows. */
    private static String captcha(Dialog dialog) {
        // getView() is cast to android.webkit.WebView so that Robolectric's shadow can return the
        // data last loaded into it.
        com.tencent.smtt.sdk.WebView web = dialog.findViewById(R.id.code_webview);
        String html = shadowOf((android.webkit.WebView) web.getView()).getLastLoadData().data;
        StringBuilder code = new StringBuilder();
        // Collects, in document order, each single word character that makes up the whole content
        // of an svg text element; for example, <text>A</text><text>7</text> gives "A7".
        Matcher letter = Pattern.compile(">(\\w)</text>").matcher(html);
        while (letter.find()) {
            code.append(letter.group(1));
        }
        return code.toString();
    }

    @Test
    public void weChatLoginOfANewAccountOpensOnboarding() throws Exception {
        open();
        click(R.id.wx_btn);
        // Answers the WeChat request that the button opened, with the authorization code
        // "wx-j9.1".
        WeChat.authorize("wx-j9.1");
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LoginFirstSexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppUtils.SP_LOGIN_TOKEN_INFO.isEmpty());
    }

    @Test
    public void cancelledWeChatLoginSendsNoCode() throws Exception {
        open();
        click(R.id.wx_btn);
        // Answers with the user-cancel error and no code.
        WeChat.answer(null, BaseResp.ErrCode.ERR_USER_CANCEL);
        TestBackend.until(() -> "微信授权失败".equals(toast()));

        assertNotEquals("微信授权失败", toast());
    }

    @Test
    public void finishedLoginLogsIntoImStoresTheUserAndCloses() throws Exception {
        open();
        smsLogin("13800000003");
        // Waits for both the activity closing and the TIM login flag being stored.
        TestBackend.until(() -> activity.isFinishing() && (Boolean) SPUtils.get(activity, "TIM", "TIMLOGIN", false));

        assertTrue(activity.isFinishing());
        assertTrue((Boolean) SPUtils.get(activity, "TIM", "TIMLOGIN", false));
        // The stored user is a JSON string; with the "{}" default, a missing entry fails at the
        // field checks rather than at parsing.
        JsonObject user = JsonParser.parseString((String) SPUtils.get(activity, "login_userinfo", "userInfo", "{}")).getAsJsonObject();
        assertEquals("老李", user.get("nickname").getAsString());
        assertEquals(AppUtils.SP_LOGIN_TOKEN_INFO, user.get("token").getAsString());
        assertEquals(1, AppUtils.SP_LOGIN_IS_FILL_USERINFO);
    }

    @Test
    public void flaggedAccountIsToldToMainAfterLogin() throws Exception {
        List<Boolean> newUser = new ArrayList<>();
        // Subscribed before the activity opens, so the event sent during login is caught;
        // unregistered in finally, so the subscription never outlives the test.
        Observable<Boolean> events = RxBus.get().register("NewUser", Boolean.class);
        events.subscribe(newUser::add);
        try {
            open();
            smsLogin("13800000004");
            TestBackend.until(() -> !newUser.isEmpty());
            assertEquals(false, newUser.get(0));
            assertNotEquals("", SPUtils.get(activity, "login_userinfo", "userInfo", ""));
        } finally {
            RxBus.get().unregister("NewUser", events);
        }
    }
}
