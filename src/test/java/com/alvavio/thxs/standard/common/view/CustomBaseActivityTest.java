/*
 * Drives a HealthOtherActivity through Robolectric's activity controller to check three behaviours
 * of the base activity. The clipboard test fakes a cached app process so the resume counts as a
 * return from the background. The logout test restarts the application after consent, logs into
 * the IM through TUIKit, then overwrites that user's login record file under the imsdk.sessions
 * directory. The spinner test opens two progress dialogs and closes once.
 */
package com.alvavio.thxs.standard.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.mine.health.HealthOtherActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.WordUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * On coming back from the background a screen reads the clipboard; a text that is not a share
 * password (not exactly two "¢", or without the app's marker) opens nothing and stays on it.
 * The forced logout: the IM reports a login of the account on another phone, and every screen
 * logs this one out. A second loading spinner replaces the first, so closing it leaves none.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBaseActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is shared by the class; the logout test logs in against it and fetches an IM
        // signature from it.
        TestBackend.start();
    }

    @Test
    public void textThatIsNoSharePasswordStaysAndOpensNothing() {
        ActivityController<HealthOtherActivity> controller = Robolectric.buildActivity(HealthOtherActivity.class).setup();
        HealthOtherActivity activity = controller.get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reporting this process as IMPORTANCE_CACHED makes the app look backgrounded, the
        // condition under which a returning screen reads the clipboard.
        ActivityManager.RunningAppProcessInfo inBackground = new ActivityManager.RunningAppProcessInfo();
        inBackground.processName = activity.getApplicationInfo().processName;
        inBackground.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(inBackground));

        // The first text has a single ¢, and the second has two but lacks the app's marker, so
        // neither counts as a share password.
        for (String copied : new String[]{"¢AB12C 面馆拉面测评", "¢AB12C¢ 面馆拉面测评"}) {
            // The clip is set while the activity is stopped, so it is waiting when the screen
            // comes back.
            controller.pause().stop();
            clipboard.setPrimaryClip(ClipData.newPlainText("share", copied));
            controller.restart().start().resume();
            // Two seconds of looper time let any delayed clipboard check or dialog run before the
            // asserts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            // The clipboard still holds the copied text and no dialog was shown; otherwise the
            // text would have been taken as a password.
            assertEquals(copied, WordUtil.getClipboardContent(activity));
            assertNull(ShadowDialog.getLatestDialog());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void aLoginOfTheAccountOnAnotherPhoneLogsThisOneOut() throws Exception {
        File sessions = Files.createTempDirectory("im_sessions").toFile();
        // The property names the directory of IM login records. It is cleared in finally so other
        // tests don't see it.
        System.setProperty("imsdk.sessions", sessions.getPath());
        try {
            // a start after consent, as on a phone that has run the app before: the SDKs, TUIKit too
            CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
            SPUtils.put(app, "first_open", "isAgree", true);
            // onCreate is run again with consent stored, so the application itself starts the
            // SDKs, TUIKit included, as on a later launch.
            app.onCreate();
            String token = TestBackend.login("13900001420");
            // service/tlsSig answers with the IM user id and signature for the logged-in token.
            JsonObject sig = TestBackend.post("service/tlsSig", "{}", token).getAsJsonObject("data");
            String imUser = sig.get("userId").getAsString();
            TUIKit.login(imUser, sig.get("sig").getAsString(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
            ActivityController<HealthOtherActivity> controller = Robolectric.buildActivity(HealthOtherActivity.class).setup();
            // The record is changed only after the IM reports this user as logged in.
            TestBackend.until(() -> imUser.equals(TIMManager.getInstance().getLoginUser()));

            // the IM server's login record now names the other phone
            Files.write(new File(sessions, imUser).toPath(), "another-phone".getBytes(StandardCharsets.UTF_8));
            // Waits for the forced-logout toast. The asserts then check that the token is gone
            // from memory and preferences and that the IM has no login user.
            TestBackend.until(() -> "您的帐号已在其它终端登录".equals(ShadowToast.getTextOfLatestToast()));

            assertEquals("您的帐号已在其它终端登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", AppUtils.SP_LOGIN_TOKEN_INFO);
            assertFalse(SPUtils.contains(controller.get(), "login_userinfo", "token"));
            assertNull(TIMManager.getInstance().getLoginUser());
            controller.destroy();
        } finally {
            System.clearProperty("imsdk.sessions");
        }
    }

    @Test
    public void twoOverlappingLoadsLeaveNoSpinnerOnceClosed() {
        ActivityController<HealthOtherActivity> controller = Robolectric.buildActivity(HealthOtherActivity.class).setup();
        HealthOtherActivity activity = controller.get();
        // The second call replaces the first spinner rather than stacking a second one, so the
        // single close below must leave none showing.
        activity.showProgressDialog();
        activity.showProgressDialog();
        activity.closeProgressDialog();

        // Every dialog ever shown is checked, including the replaced one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        controller.pause().stop().destroy();
    }
}
