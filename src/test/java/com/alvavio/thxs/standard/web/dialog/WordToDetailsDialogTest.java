/*
 * Robolectric tests for the share-password preview dialog shown over LoginActivity. A real
 * password is made by the stub backend through Share/GenTouPwd, with the app name read from the
 * login screen. pasteFromBackground then puts it on the clipboard while the process is marked as
 * cached and brings the screen back to the foreground. Tests check WordToDetailsDialog, the stored
 * sharer id and the task intent. The failure cases cover an unrecognised password, an unreachable
 * host, and a screen destroyed while its request is still out.
 */
package com.alvavio.thxs.standard.web.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/**
 * A share password copied elsewhere is read when the app comes back to the front, previewed and opens the
 * shared task with its sharer; an answer that comes after the screen closed shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WordToDetailsDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class; each test logs in or reads data against this backend.
        TestBackend.start();
    }

    /** The app's name as its login screen shows it ("...同意<name>《用户协议》..."): the mark a password carries. */
    private static String appName(LoginActivity login) {
        // Takes the text between 同意 and the first 《. For tips "...同意X《...", the start is the index
        // of 同意 plus 2, its two characters, and the end is the index of 《, which yields X.
        String tips = ((TextView) login.findViewById(R.id.tips_tv)).getText().toString();
        return tips.substring(tips.indexOf("同意") + 2, tips.indexOf("《"));
    }

    /** A share password the sharer has the server make for the task, carrying the app's mark. */
    private static String password(LoginActivity login, String sharerToken) throws Exception {
        // The stub reads the brand from this system property when it composes the password, and
        // the leading space separates the brand from the rest of the text. The finally block
        // clears the property so a failing request cannot leave it set for later tests.
        System.setProperty("stub.touPwdBrand", " " + appName(login));
        try {
            // The password is the string under data in the response.
            return TestBackend.post("Share/GenTouPwd", "{\"rewardType\":\"1\",\"rewardId\":\"q-1001\"}", sharerToken).get("data").getAsString();
        } finally {
            System.clearProperty("stub.touPwdBrand");
        }
    }

    /** Puts the text on the clipboard while the app is in the background, then brings the screen back. */
    private static void pasteFromBackground(ActivityController<LoginActivity> screen, String text) {
        // The shadow ActivityManager reports only this one process, and its importance is what
        // tells the app whether it is in the background or the foreground.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(
                screen.get().getApplicationInfo().processName, 1, null);
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) screen.get().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));
        // The screen is paused and stopped while the process is marked cached, so returning counts
        // as coming back from the background.
        screen.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) screen.get().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        // Foreground importance is set before restart so the resumed screen sees the app in front.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        screen.restart().resume();
        // Runs one second of main-looper time so that work posted with a delay of up to a second
        // can run.
        shadowOf(screen.get().getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPastedPasswordPreviewsTheTaskAndOpensItForTheSharer() throws Exception {
        String sharerToken = TestBackend.login("13800000001");
        // The sharer's nickname and id are read from the backend so the assertions do not
        // hard-code them.
        JsonObject sharer = TestBackend.post("user/getInfo", "{}", sharerToken).getAsJsonObject("data");
        Phone.realDevice();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        String password = password(screen.get(), sharerToken);

        pasteFromBackground(screen, password);
        TestBackend.until(() -> ShadowDialog.getLatestDialog() instanceof WordToDetailsDialog);
        WordToDetailsDialog preview = (WordToDetailsDialog) ShadowDialog.getLatestDialog();
        assertEquals(sharer.get("nickname").getAsString() + "分享给你", ((TextView) preview.findViewById(R.id.user_name)).getText().toString());
        assertEquals("老街面馆拉面测评", ((TextView) preview.findViewById(R.id.title)).getText().toString());
        String sharerId = sharer.get("id").getAsString();
        // The sharer's id is already stored under login_fromuserid while the preview is showing,
        // before the user taps through.
        assertEquals(sharerId, SPUtils.get(screen.get(), "login_fromuserid", "fromuserid", ""));

        preview.findViewById(R.id.go_to_details).performClick();
        Intent task = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), task.getComponent().getClassName());
        // The sharer id lands in fromId, the same parameter that stays empty when a task is opened
        // from a list.
        assertTrue(task.getStringExtra("weburl").contains("?id=q-1001&") && task.getStringExtra("weburl").contains("&fromId=" + sharerId + "&mtype=1&fn=xs"));
        // The task's 50 fen reward is passed as the Share_reward_fen extra.
        assertEquals("50", task.getStringExtra("Share_reward_fen"));
        assertFalse(preview.isShowing());
        screen.pause().stop().destroy();
    }

    @Test
    public void anUnknownPasswordShowsNothingAndANetworkFailureAToast() throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // Carries the app name at the end like a real password, but it was never made by the
        // backend.
        String unknown = "¢FFFFF¢ 老街面馆拉面测评 " + appName(screen.get());

        pasteFromBackground(screen, unknown);
        // When nothing should appear there is no condition to wait for, so the test sleeps a fixed
        // second and then drains the looper.
        Thread.sleep(1000);
        shadowOf(screen.get().getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof WordToDetailsDialog);

        String host = System.getProperty(CustomApplication.HOST_PROPERTY);
        // Nothing is expected to listen on port 1 of localhost, which turns the same paste into a
        // network failure. The previous host is restored in finally.
        System.setProperty(CustomApplication.HOST_PROPERTY, "http://127.0.0.1:1/");
        try {
            pasteFromBackground(screen, unknown);
            TestBackend.until(() -> "网络请求失败,请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(CustomApplication.HOST_PROPERTY, host);
        }
        assertEquals("网络请求失败,请稍后重试！", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }

    @Test
    public void aPasswordAnsweredAfterTheScreenClosedShowsNoPreview() throws Exception {
        String sharerToken = TestBackend.login("13800000001");
        Phone.realDevice();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        String password = password(screen.get(), sharerToken);

        // the request is out; the user leaves and the screen is destroyed before its answer is handled
        pasteFromBackground(screen, password);
        // Destroying the screen right after the paste means the backend's answer arrives for a
        // screen that is gone. The sleep and idle give that answer time to be handled, and no
        // preview may appear.
        screen.pause().stop().destroy();
        Thread.sleep(1000);
        shadowOf(screen.get().getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof WordToDetailsDialog);
    }
}
