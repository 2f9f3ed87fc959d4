/*
 * Walks the account-binding screens against the test backend. The phone change chains
 * AccountBindActivity, ChangePhoneHintActivity, ChangePhoneVerifyActivity and
 * ChangePhoneSureActivity; each screen is built from the intent the previous one started. The
 * WeChat change goes through a confirm dialog and a WeChat authorization code. SMS codes are read
 * back from the backend by phone, so the test types the code that was actually sent. The small
 * helpers wrap reading toasts, clicking, typing and reading text on a given activity.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import static com.alvavio.thxs.standard.run.Screen.withText;
import static com.alvavio.thxs.standard.run.Screen.superDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.run.WeChat;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * The bound phone is changed after the old one is verified by SMS; the bound WeChat is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindActivityTest {
    /**
     * Kept from start so the tests can read back the SMS codes the backend sent.
     */
    private static StubBackend backend;

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        backend = TestBackend.start();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity activity, int id) {
        Screen.click(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A new account logged in, with the user the finished login stores. */
    private static ActivityController<AccountBindActivity> accountBind(String phone) throws Exception {
        TestBackend.login(phone);
        // The data object of the user/getInfo response is stored as JSON text under
        // login_userinfo/userInfo; the bind screen reads its phone from there.
        SPUtils.put(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "login_userinfo", "userInfo",
                TestBackend.post("user/getInfo", "{}", com.alvavio.base.utils.AppUtils.SP_LOGIN_TOKEN_INFO).get("data").toString());
        return Robolectric.buildActivity(AccountBindActivity.class).setup();
    }

    private static Activity next(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // Started activities are only recorded, so the next screen is built by hand from the
        // recorded intent; the wait covers screens that start it after a request.
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void boundPhoneIsChangedAfterTheOldOneIsVerified() throws Exception {
        ActivityController<AccountBindActivity> controller = accountBind("13910001701");
        AccountBindActivity bind = controller.get();
        // Masking keeps the first three and last four digits: 13910001701 becomes 139****1701.
        assertEquals("139****1701", text(bind, R.id.account_bind_phone_tv));
        click(bind, R.id.account_bind_rl);
        Activity hint = next(bind, ChangePhoneHintActivity.class);
        assertEquals("绑定手机号码：139****1701", text(hint, R.id.bind_phone_tv));
        click(hint, R.id.change_phone);
        Activity verify = next(hint, ChangePhoneVerifyActivity.class);
        assertEquals("139****1701", text(verify, R.id.phone_tv));
        click(verify, R.id.getcode_btn);
        // The success toast means a code now exists for the old phone, so reading it on the next
        // line is not too early.
        TestBackend.until(() -> "验证码获取成功".equals(toast()));
        type(verify, R.id.code_pass, backend.smsCode("13910001701", 4));
        click(verify, R.id.change_phone);

        Activity sure = next(verify, ChangePhoneSureActivity.class);
        type(sure, R.id.phone_tv, "13910001702");
        click(sure, R.id.getcode_btn);
        // This wait is on the backend holding a code for the new phone, not on a toast.
        TestBackend.until(() -> backend.smsCode("13910001702", 5) != null);
        type(sure, R.id.code_pass, backend.smsCode("13910001702", 5));
        click(sure, R.id.change_phone);
        // The sure screen finishing is the sign that the change request has completed.
        TestBackend.until(sure::isFinishing);

        assertEquals("手机号更换成功", toast());
        // The hint and verify screens opened earlier are finished as well, so the whole chain
        // closes.
        assertTrue(hint.isFinishing() && verify.isFinishing());
        // The stored user record is rewritten with the new telephone, and the still-open bind
        // screen shows it masked as 139****1702.
        assertEquals("13910001702", JsonParser.parseString((String) SPUtils.get(sure, "login_userinfo", "userInfo", "{}"))
                .getAsJsonObject().get("telephone").getAsString());
        assertEquals("139****1702", text(bind, R.id.account_bind_phone_tv));
        controller.destroy();
    }

    @Test
    public void missingOrWrongCodesAndPhonesAreTold() throws Exception {
        // Both screens are built directly from an intent carrying the phone, without the chain, so
        // only their input checks are tested.
        Intent old = new Intent().putExtra("phone", "13910001703");
        TestBackend.login("13910001703");
        Activity verify = Robolectric.buildActivity(ChangePhoneVerifyActivity.class, old).setup().get();
        // An empty code is refused locally, so the toast is already there without waiting.
        click(verify, R.id.change_phone);
        assertEquals("验证码不能为空", toast());
        type(verify, R.id.code_pass, "000000");
        click(verify, R.id.change_phone);
        // A code typed before any was requested goes to the server, whose refusal arrives
        // asynchronously.
        TestBackend.until(() -> "请先获取验证码".equals(toast()));
        assertEquals("请先获取验证码", toast());

        Activity sure = Robolectric.buildActivity(ChangePhoneSureActivity.class, old).setup().get();
        click(sure, R.id.change_phone);
        assertEquals("手机号不能为空", toast());
        // Nine digits fail the local format check before any request is sent.
        type(sure, R.id.phone_tv, "139100017");
        click(sure, R.id.getcode_btn);
        assertEquals("手机号格式不正确", toast());
        // On submit, only an empty phone is checked before the code; the malformed number still
        // gets the empty-code toast.
        click(sure, R.id.change_phone);
        assertEquals("验证码不能为空", toast());
        // A well-formed number already held by another account is refused by the server when the
        // code is requested.
        type(sure, R.id.phone_tv, "13800000002");
        click(sure, R.id.getcode_btn);
        TestBackend.until(() -> "该手机号已绑定其他账号".equals(toast()));
        assertEquals("该手机号已绑定其他账号", toast());
    }

    /** Confirms the change in the dialog, then WeChat answers with the code. */
    private static void changeWeChat(AccountBindActivity bind, String code) throws Exception {
        click(bind, R.id.account_edit_pass_rl);
        withText(superDialog(bind), "确定").performClick();
        WeChat.authorize(code);
    }

    @Test
    public void boundWeChatIsChanged() throws Exception {
        ActivityController<AccountBindActivity> controller = accountBind("13910001801");
        // The first code belongs to a WeChat already bound to another account, so the change is
        // refused and the dialog flow is repeated below.
        changeWeChat(controller.get(), "wx-seed-1002.j18");
        TestBackend.until(() -> "该微信已绑定其他账号".equals(toast()));
        assertEquals("该微信已绑定其他账号", toast());

        // A code not yet bound elsewhere makes the change succeed.
        changeWeChat(controller.get(), "wx-j18.1");
        TestBackend.until(() -> "更换成功".equals(toast()));
        assertEquals("更换成功", toast());
        controller.destroy();
    }
}
