/*
 * Drives the password-change screen against the backend that TestBackend.start() brings up once
 * for the class. accountWithPassword makes a logged-in account with a known password through the
 * same backend calls the app makes, and submit fills the three fields and taps the title's right
 * button. Each test then reads the latest toast or the stored login state. A change counts as done
 * only when auth/login accepts the new password. An expired token must clear the in-memory token,
 * the saved token and the TIM login flag together.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * The password is changed with the old one; the new one then logs in. An expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPassWordActivityTest {
    /**
     * Kept so accountWithPassword can read back the SMS code the backend issued for a phone.
     */
    private static StubBackend backend;
    private ModifyPassWordActivity activity;

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        backend = TestBackend.start();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so an assertion fails as a
        // readable mismatch rather than a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types the three fields and taps 完成. */
    private void submit(String old, String password, String again) {
        ((EditText) activity.findViewById(R.id.old_pass_tv)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pass_tv)).setText(password);
        ((EditText) activity.findViewById(R.id.new_pass_tv_again)).setText(again);
        activity.findViewById(R.id.tv_right).performClick();
        // Runs the work the click posted on the main looper, so local validation toasts are
        // already shown when submit returns; backend answers may still be pending, which is why
        // callers wait on TestBackend.until.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account with a login password, logged in. */
    private static String accountWithPassword(String phone, String password) throws Exception {
        String token = TestBackend.login(phone);
        // The SMS of type 2 must be sent first: initPassword below needs the code from that send,
        // read with backend.smsCode(phone, 2).
        TestBackend.post("sms/send", "{\"telephone\":\"" + phone + "\",\"type\":2,\"tel_cover\":0}", token);
        TestBackend.post("user/initPassword", "{\"telephone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"smsCode\":\"" + backend.smsCode(phone, 2) + "\",\"type\":2}", token);
        return token;
    }

    @Test
    public void passwordIsChanged() throws Exception {
        String phone = "13910001601";
        // Each test has its own phone number, so this account's password is not one that another
        // test in the class has already changed.
        accountWithPassword(phone, "old12345");
        activity = Robolectric.buildActivity(ModifyPassWordActivity.class).setup().get();
        submit("old12345", "new12345", "new12345");
        // Waits for the screen to finish before checking the toast and logging in again.
        TestBackend.until(activity::isFinishing);

        assertEquals("密码修改成功", toast());
        // A code of 0 from auth/login means the new password is accepted; the null token makes it
        // a fresh login without a session.
        assertEquals(0, TestBackend.post("auth/login", "{\"telephone\":\"" + phone + "\",\"password\":\"new12345\"}", null)
                .get("code").getAsInt());
    }

    @Test
    public void missingMismatchedOrWrongPasswordsAreTold() throws Exception {
        accountWithPassword("13910001602", "old12345");
        activity = Robolectric.buildActivity(ModifyPassWordActivity.class).setup().get();
        // These refusals are checked straight after submit with no wait, so they are decided on
        // the screen before any request.
        submit("", "new12345", "new12345");
        assertEquals("旧密码不能为空", toast());
        submit("old12345", "new12345", "");
        assertEquals("新密码不能为空", toast());
        submit("old12345", "new12345", "new12346");
        assertEquals("请确认新密码是否一致", toast());
        // the length counts what is sent: the password without its trailing space
        submit("old12345", "new12 ", "new12 ");
        assertEquals("密码长度为6~20位", toast());
        // Five characters are below the minimum of 6, with or without a trailing space.
        submit("old12345", "new12", "new12");
        assertEquals("密码长度为6~20位", toast());

        // Only a well-formed entry reaches the server, and the wrong old password comes back as a
        // server message, so the test waits for that toast.
        submit("bad12345", "new12345", "new12345");
        TestBackend.until(() -> "原密码错误".equals(toast()));
        assertEquals("原密码错误", toast());
        // A refused change leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    /** A session the server no longer knows (code 403) ends here too. */
    @Test
    public void expiredSessionIsLoggedOutLocally() throws Exception {
        activity = Robolectric.buildActivity(ModifyPassWordActivity.class).setup().get();
        // The token is set both in the in-memory field and in preferences, and the TIM flag is set
        // true, so the test can see each one reset.
        AppUtils.SP_LOGIN_TOKEN_INFO = "expired-token";
        SPUtils.put(activity, "login_userinfo", "token", "expired-token");
        SPUtils.put(activity, "TIM", "TIMLOGIN", true);
        submit("old12345", "new12345", "new12345");
        // The in-memory token becoming empty is the sign that the logout handling ran.
        TestBackend.until(() -> AppUtils.SP_LOGIN_TOKEN_INFO.isEmpty());

        assertEquals("用户登录授权过期，请重新登录", toast());
        assertFalse(SPUtils.contains(activity, "login_userinfo", "token"));
        // The default of true makes this fail if the key was only removed; the flag must be stored
        // as false.
        assertEquals(false, SPUtils.get(activity, "TIM", "TIMLOGIN", true));
    }
}
