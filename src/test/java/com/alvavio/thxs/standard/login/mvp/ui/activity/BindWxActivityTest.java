/*
 * Robolectric test of binding WeChat to an SMS-registered account. bindScreen() logs in with the
 * phone, saves base info, opens BindWxActivity and taps bind. WeChat.authorize() then delivers a
 * code the way WeChat's answer reaches WXEntryActivity. An unused code completes the account: a
 * true "NewUser" event arrives on RxBus and the screen finishes. A code whose WeChat identity is
 * already bound elsewhere is refused with a toast, and the screen stays open.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.run.WeChat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * An SMS-registered user binds WeChat (the answer WeChat gives reaches WXEntryActivity); the
 * account is then complete and the login finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWxActivityTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** A new SMS account that has filled in its base info, on the bind screen after tapping bind. */
    private static ActivityController<BindWxActivity> bindScreen(String phone) throws Exception {
        // TestBackend.login is given the phone, and the base-info post reuses the token kept in
        // AppUtils.SP_LOGIN_TOKEN_INFO.
        TestBackend.login(phone);
        TestBackend.post("user/saveBaseInfo", "{\"birthday\":\"1990\",\"sex\":\"2\"}", AppUtils.SP_LOGIN_TOKEN_INFO);
        ActivityController<BindWxActivity> controller = Robolectric.buildActivity(BindWxActivity.class).setup();
        // Idling after the bind tap lets the click's main-thread work run before the test delivers
        // WeChat's answer.
        controller.get().findViewById(R.id.bind_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void boundWeChatCompletesTheLogin() throws Exception {
        List<Boolean> newUser = new ArrayList<>();
        // The listener is registered before the bind screen is opened, so no "NewUser" event sent
        // during the flow is missed. It is unregistered in finally next to the activity teardown.
        Observable<Boolean> events = RxBus.get().register("NewUser", Boolean.class);
        events.subscribe(newUser::add);
        ActivityController<BindWxActivity> controller = bindScreen("13910001301");
        try {
            // The code reaches the app through WXEntryActivity, not through the bind screen, so
            // the wait below watches the RxBus event.
            WeChat.authorize("wx-j13.1");
            TestBackend.until(() -> !newUser.isEmpty());
            assertEquals(true, newUser.get(0));
            assertTrue(controller.get().isFinishing());
        } finally {
            RxBus.get().unregister("NewUser", events);
            controller.destroy();
        }
    }

    @Test
    public void weChatOfAnotherAccountIsRefused() throws Exception {
        ActivityController<BindWxActivity> controller = bindScreen("13910001302");
        try {
            // The backend refuses this code because its WeChat identity is bound to another
            // account, and the refusal comes back as a toast.
            WeChat.authorize("wx-seed-1001.j13");
            TestBackend.until(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("该微信已绑定其他账号", ShadowToast.getTextOfLatestToast());
            // After a refusal the bind screen must stay open.
            assertFalse(controller.get().isFinishing());
        } finally {
            controller.destroy();
        }
    }
}
