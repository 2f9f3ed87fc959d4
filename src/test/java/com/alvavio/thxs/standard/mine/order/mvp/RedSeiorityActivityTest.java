/*
 * Follows one voucher from the list through its details screen and code screen to a store scan.
 * All three activities stay alive, so the effect of the scan result can be checked on each. The
 * list's code button passes the row position as a string extra, and the code screen waits for its
 * code text and QR drawable. The scan is posted to visit/scan without a token, and the result
 * dialog is found by its fragment tag scan_result after repeated main-looper idling.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A valid voucher's red packet opens its qualification code (text and QR). Once the store
 * scans it, the result dialog shows the reward; closing it marks the red packet taken in the voucher
 * list and on the open details screen, and closes the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RedSeiorityActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void codeIsShownAndAScanEndsWithTheResult() throws Exception {
        String token = TestBackend.login("13900001741");
        TestBackend.post("visit/order", "{\"uuid\":\"v-2003\"}", token);
        MineOrderActivity vouchers = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        RecyclerView list = MineOrderActivityTest.rows(vouchers);
        MineOrderActivityTest.row(list, 0, R.id.more).performClick();
        RedTagOrderDetailsActivity details = Robolectric.buildActivity(RedTagOrderDetailsActivity.class,
                shadowOf(vouchers).getNextStartedActivity()).setup().get();
        // The details code button is kept so its visibility can be checked after the scan without
        // rebuilding the screen.
        View detailsCode = details.findViewById(R.id.red_code_btn);
        TestBackend.until(() -> ((TextView) details.findViewById(R.id.title)).length() > 0);
        assertEquals(View.VISIBLE, detailsCode.getVisibility());

        MineOrderActivityTest.row(list, 0, R.id.red_code_btn).performClick();
        Intent intent = shadowOf(vouchers).getNextStartedActivity();
        assertEquals("0", intent.getStringExtra("position"));
        assertEquals(APPConstants.RED_TAG_TYPE, intent.getStringExtra("type"));
        RedSeiorityActivity activity = Robolectric.buildActivity(RedSeiorityActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.coupon_id);
        TestBackend.until(() -> code.length() > 0);
        assertNotNull(((ImageView) activity.findViewById(R.id.qc_code_pic)).getDrawable());

        // The scan is posted the way the store would post it, with a null token and the code text
        // shown on screen.
        TestBackend.post("visit/scan", "{\"code\":\"" + code.getText() + "\"}", null);
        FragmentScanResultDialog dialog = null;
        // Runs up to 200 rounds, each idling the main looper by 2 seconds of simulated time and
        // sleeping 20 ms of real time. For example, all 200 rounds sleep about 4 seconds of real
        // time before the null check below fails.
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Thread.sleep(20);
            dialog = (FragmentScanResultDialog) activity.getSupportFragmentManager().findFragmentByTag("scan_result");
        }
        assertNotNull(dialog);
        assertEquals("5.0", ((TextView) dialog.getDialog().findViewById(R.id.code_num)).getText().toString());
        // Closing the dialog is what updates the other two screens and finishes the code screen,
        // so the waits and checks below come after it.
        dialog.getDialog().findViewById(R.id.code_close).performClick();
        TestBackend.until(() -> detailsCode.getVisibility() == View.GONE);

        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, detailsCode.getVisibility());
        // Laying out again rebinds row 0 with its changed data before its views are read.
        list.layout(0, 0, 360, 1280);
        assertEquals(View.GONE, MineOrderActivityTest.row(list, 0, R.id.red_code_btn).getVisibility());
        assertEquals(View.VISIBLE, MineOrderActivityTest.row(list, 0, R.id.red_icon_pic_receive).getVisibility());
    }
}
