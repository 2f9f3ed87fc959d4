/*
 * Tests setting the login password with an SMS code on FindPassCodeActivity. That screen is
 * reached either from AccountSafeActivity, using the stored phone, or from FindPassPhoneActivity,
 * using a typed phone. Codes are read back from the test backend by phone. Success is shown three
 * ways: the success toast with the screen finishing, a true posted on the RxBus key setPass, and a
 * backend login with the new password. Local input checks answer at once; only server replies need
 * a wait.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import stub.backend.StubBackend;

/**
 * The login password is set with an SMS code, from account safety or from the phone screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPassCodeActivityTest {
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
        // String.valueOf turns a missing toast into the text null, so the equals comparisons never
        // meet a null reference.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void click(android.app.Activity activity, int id) {
        Screen.click(activity.findViewById(id));
    }

    @Test
    public void passwordIsSetWithTheCodeSentToTheStoredPhone() throws Exception {
        String phone = "13910001501";
        TestBackend.login(phone);
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // AccountSafeActivity takes the phone from the stored user record, so the record is
        // written before the tap; only telephone is needed.
        SPUtils.put(safe, "login_userinfo", "userInfo", "{\"telephone\":\"" + phone + "\"}");
        click(safe, R.id.account_find_pass_rl);
        Intent intent = shadowOf(safe).getNextStartedActivity();
        // The phone is passed to the code screen as the phone extra.
        assertEquals(phone, intent.getStringExtra("phone"));

        List<Boolean> setPass = new ArrayList<>();
        // Registered before the code screen opens so that its success post is collected; the
        // finally block unregisters it even when an assertion fails.
        Observable<Boolean> events = RxBus.get().register("setPass", Boolean.class);
        events.subscribe(setPass::add);
        try {
            FindPassCodeActivity activity = Robolectric.buildActivity(FindPassCodeActivity.class, intent).setup().get();
            // The tips text shows the phone masked: 13910001501 becomes 139****1501.
            assertEquals("将向手机139****1501发送了短信验证码", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
            click(activity, R.id.getcode_btn);
            // Waits until the backend holds a code for this phone before typing it.
            TestBackend.until(() -> backend.smsCode(phone, 2) != null);
            ((EditText) activity.findViewById(R.id.code_pass)).setText(backend.smsCode(phone, 2));
            ((EditText) activity.findViewById(R.id.newpass_tv)).setText("newpass15");
            click(activity, R.id.submit);
            TestBackend.until(activity::isFinishing);

            assertEquals("设置密码成功", toast());
            assertEquals(true, setPass.get(0));
        } finally {
            RxBus.get().unregister("setPass", events);
        }
        // A fresh login with the new password answering code 0 shows that the backend stored the
        // password.
        assertEquals(0, TestBackend.post("auth/login", "{\"telephone\":\"" + phone + "\",\"password\":\"newpass15\"}", null)
                .get("code").getAsInt());
    }

    @Test
    public void missingOrWrongInputIsTold() throws Exception {
        Intent intent = new Intent().putExtra("phone", "13800000001");
        FindPassCodeActivity activity = Robolectric.buildActivity(FindPassCodeActivity.class, intent).setup().get();
        EditText code = activity.findViewById(R.id.code_pass);
        EditText password = activity.findViewById(R.id.newpass_tv);
        // The checks run in order: code present, password present, then password length; each
        // click stops at the first failure.
        click(activity, R.id.submit);
        assertEquals("验证码不能为空", toast());
        code.setText("000000");
        click(activity, R.id.submit);
        assertEquals("密码不能为空", toast());
        // the length counts what is sent: the password without its trailing space
        password.setText("12345 ");
        click(activity, R.id.submit);
        assertEquals("密码长度为6~20位", toast());
        // Five characters fall below the 6 to 20 range, and the 21 characters below exceed it.
        password.setText("12345");
        click(activity, R.id.submit);
        assertEquals("密码长度为6~20位", toast());
        password.setText("123456789012345678901");
        click(activity, R.id.submit);
        assertEquals("密码长度为6~20位", toast());

        // A valid length passes every local check, so the request goes out and the server refuses
        // it because no code was ever requested.
        password.setText("abc12345");
        click(activity, R.id.submit);
        TestBackend.until(() -> "请先获取验证码".equals(toast()));
        assertEquals("请先获取验证码", toast());
        // A refused request leaves the screen open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void phoneScreenSendsTheCodeAndClosesOnceThePasswordIsSet() throws Exception {
        String phone = "13910001502";
        TestBackend.login(phone);
        FindPassPhoneActivity activity = Robolectric.buildActivity(FindPassPhoneActivity.class).setup().get();
        EditText phoneTv = activity.findViewById(R.id.phone_tv);
        // An empty phone fails locally, and seven digits fail the format check.
        click(activity, R.id.next);
        assertEquals("手机号不能为空", toast());
        phoneTv.setText("1391000");
        click(activity, R.id.next);
        assertEquals("手机号格式不正确", toast());

        phoneTv.setText(phone);
        click(activity, R.id.next);
        // A valid phone makes the screen request a code and then start the code screen, so the
        // test waits for that start.
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindPassCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        // The code is already sent by the time the code screen opens, so that screen is filled
        // without requesting one.
        assertTrue(backend.smsCode(phone, 2) != null);

        // once the password is set there, the phone screen closes too
        FindPassCodeActivity code = Robolectric.buildActivity(FindPassCodeActivity.class, next).setup().get();
        ((EditText) code.findViewById(R.id.code_pass)).setText(backend.smsCode(phone, 2));
        ((EditText) code.findViewById(R.id.newpass_tv)).setText("newpass15");
        click(code, R.id.submit);
        TestBackend.until(code::isFinishing);
        // Handing the code screen's result back to the phone screen is what makes the phone screen
        // finish.
        shadowOf(activity).receiveResult(next, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertTrue(activity.isFinishing());
    }
}
