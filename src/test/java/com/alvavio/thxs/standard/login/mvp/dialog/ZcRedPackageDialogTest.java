/*
 * Robolectric test of two dialogs shown over a live screen. HealthOtherActivity is set up so
 * AppManager has a current activity, and each dialog is built with that activity. The red-packet
 * dialog is shown, the main looper clock is advanced so its delayed parts become visible, and its
 * get button closes it. The notice dialog is built with 0, which shows only the unusual-identity
 * part. Its identity button starts CameraIdentyActivity from the current screen and closes the
 * notice.
 */
package com.alvavio.thxs.standard.login.mvp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.mine.health.HealthOtherActivity;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The shell answers RxBus "NewUser" over the current screen: true shows the sign-up red
 * packet, which unfolds and closes on its button; false shows the abnormal-account notice, whose
 * in-app choice opens the real-name camera.
 */
@RunWith(RobolectricTestRunner.class)
public class ZcRedPackageDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void newUserRedPacketUnfoldsAndAbnormalAccountLeadsToVerification() {
        ActivityController<HealthOtherActivity> controller = Robolectric.buildActivity(HealthOtherActivity.class).setup();
        HealthOtherActivity current = controller.get();

        // The dialog gets AppManager's current activity, which the check near the end expects to
        // be the HealthOtherActivity just set up, since that check reads that activity's shadow.
        ZcRedPackageDialog packet = new ZcRedPackageDialog(AppManager.getAppManager().currentActivity());
        packet.show();
        // Advancing the looper clock by three seconds runs the dialog's delayed main-thread work,
        // so the head, money and hint views can be checked as visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, packet.findViewById(R.id.botton_head).getVisibility());
        assertEquals(View.VISIBLE, packet.findViewById(R.id.money).getVisibility());
        assertEquals(View.VISIBLE, packet.findViewById(R.id.tv_hint).getVisibility());
        packet.findViewById(R.id.get_btn).performClick();
        assertFalse(packet.isShowing());

        // Built with 0, the notice shows the unusual_identy part and leaves money_identy gone, as
        // the two assertions below check.
        UnusualIdentyDialog notice = new UnusualIdentyDialog(AppManager.getAppManager().currentActivity(), 0);
        notice.show();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.unusual_identy).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.money_identy).getVisibility());
        // The started intent is read from the set-up activity's shadow, which shows the dialog
        // starts CameraIdentyActivity from that activity.
        notice.findViewById(R.id.to_identy).performClick();
        assertEquals(CameraIdentyActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        assertFalse(notice.isShowing());
        // The activity is destroyed at the end of the test.
        controller.destroy();
    }
}
