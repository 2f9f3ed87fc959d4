package com.alvavio.thxs.standard.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.alvavio.thxs.standard.mine.health.HealthOtherActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.WordUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * J5: on coming back from the background a screen reads the clipboard once and clears it; a text
 * that is not a share password (not exactly two "¢", or without the app's marker) opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBaseActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void textThatIsNoSharePasswordIsConsumedAndOpensNothing() {
        ActivityController<HealthOtherActivity> controller = Robolectric.buildActivity(HealthOtherActivity.class).setup();
        HealthOtherActivity activity = controller.get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ActivityManager.RunningAppProcessInfo inBackground = new ActivityManager.RunningAppProcessInfo();
        inBackground.processName = activity.getApplicationInfo().processName;
        inBackground.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(inBackground));

        for (String copied : new String[]{"¢AB12C 面馆拉面测评", "¢AB12C¢ 面馆拉面测评"}) {
            controller.pause().stop();
            clipboard.setPrimaryClip(ClipData.newPlainText("share", copied));
            controller.restart().start().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertEquals("", WordUtil.getClipboardContent(activity));
            assertNull(ShadowDialog.getLatestDialog());
        }
        controller.pause().stop().destroy();
    }
}
