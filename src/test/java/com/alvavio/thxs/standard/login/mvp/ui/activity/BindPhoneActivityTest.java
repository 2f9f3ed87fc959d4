/*
 * Robolectric test of binding a phone to a WeChat-registered account. weChatUser() logs in through
 * auth/wxLogin with a WeChat code, keeps the returned token in AppUtils.SP_LOGIN_TOKEN_INFO, and
 * saves base info with that token. The binding test then requests an SMS code and reads it back
 * from the backend. It binds the phone and expects a true "NewUser" event on RxBus, a finishing
 * activity, and the phone in the stored user info. The other test checks the local input checks
 * and the backend's refusals, each shown as a toast.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * A WeChat-registered user binds a phone with an SMS code; the account is then complete, the
 * login finishes and Main is told of the new-user reward.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * The backend handle is kept so the test can read the SMS code the backend issued for a phone.
     */
    private static StubBackend backend;
    private BindPhoneActivity activity;

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        backend = TestBackend.start();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Clicks go through Screen.click on the view with the given id in the current activity.
     */
    private void click(int id) {
        Screen.click(activity.findViewById(id));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A new WeChat account that has filled in its base info, logged in. */
    private static void weChatUser(String code) throws Exception {
        // The login body is built by string concatenation, and the token is read from the
        // data.token field of the reply.
        AppUtils.SP_LOGIN_TOKEN_INFO = TestBackend.post("auth/wxLogin", "{\"code\":\"" + code + "\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        TestBackend.post("user/saveBaseInfo", "{\"birthday\":\"1990\",\"sex\":\"1\"}", AppUtils.SP_LOGIN_TOKEN_INFO);
    }

    @Test
    public void boundPhoneCompletesTheLogin() throws Exception {
        // Each test logs in with its own WeChat code.
        weChatUser("wx-j12.1");
        List<Boolean> newUser = new ArrayList<>();
        // The listener is registered before the bind click so the "NewUser" event sent after
        // binding is captured, and it is unregistered in finally.
        Observable<Boolean> events = RxBus.get().register("NewUser", Boolean.class);
        events.subscribe(newUser::add);
        try {
            activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
            type(R.id.phone_tv, "13910001201");
            click(R.id.getcode_btn);
            // The code is only available after the request started by the click reaches the
            // backend, so the test waits for smsCode (queried with 3) to stop returning null.
            TestBackend.until(() -> backend.smsCode("13910001201", 3) != null);
            type(R.id.code_pass, backend.smsCode("13910001201", 3));
            click(R.id.bind_btn);
            // The event arrives asynchronously after the bind request, so the test waits until the
            // list has one entry before asserting.
            TestBackend.until(() -> !newUser.isEmpty());

            assertEquals(true, newUser.get(0));
            assertTrue(activity.isFinishing());
            // The stored user info is a JSON string in "login_userinfo" under "userInfo", with
            // "{}" as the default when it is absent.
            JsonObject user = JsonParser.parseString((String) SPUtils.get(activity, "login_userinfo", "userInfo", "{}")).getAsJsonObject();
            assertEquals("13910001201", user.get("telephone").getAsString());
        } finally {
            RxBus.get().unregister("NewUser", events);
        }
    }

    @Test
    public void wrongPhoneOrCodeIsTold() throws Exception {
        weChatUser("wx-j12.2");
        activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        click(R.id.getcode_btn);
        // The checks run in this order: an empty phone, a nine-digit phone with the wrong format,
        // then binding with no code. Each is refused with a toast and no wait.
        assertEquals("手机号不能为空", toast());
        type(R.id.phone_tv, "139100012");
        click(R.id.getcode_btn);
        assertEquals("手机号格式不正确", toast());
        click(R.id.bind_btn);
        assertEquals("验证码不能为空", toast());

        // This number is already bound to another account, and the refusal comes back as a toast
        // only after the backend answers.
        type(R.id.phone_tv, "13800000001");
        click(R.id.getcode_btn);
        TestBackend.until(() -> "该手机号已绑定其他账号".equals(toast()));
        assertEquals("该手机号已绑定其他账号", toast());
        type(R.id.phone_tv, "13910001202");
        // A code is typed for a phone that never requested one, so the backend answers asking for
        // a code first.
        type(R.id.code_pass, "000000");
        click(R.id.bind_btn);
        TestBackend.until(() -> "请先获取验证码".equals(toast()));
        assertEquals("请先获取验证码", toast());
    }
}
