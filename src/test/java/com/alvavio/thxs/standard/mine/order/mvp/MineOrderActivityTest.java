/*
 * Tests the voucher list, its details screen and the past-voucher list against the backend, and
 * shares its wait-then-layout list helpers with the scan test in this package. After each click
 * the test reads the shadow's next started activity and passes that intent to
 * Robolectric.buildActivity, so each screen is built from the one that launched it, with the same
 * extras. A hint shown as a dialog is found by its text inside the fragment tagged SuperDialog,
 * after the main looper is idled.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Mine's voucher tile lists the user's valid vouchers (visitOrder/list); a row opens its details
 * (visit/orderDetail) with the code buttons, dial and the past vouchers; used and expired vouchers
 * refuse their codes.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The list laid out, once its first page has arrived. */
    static RecyclerView rows(Activity activity) throws InterruptedException {
        // The wait needs a count above zero, so an empty result never satisfies it; it is used
        // only where a row is expected. The 360 by 1280 layout then creates the view holders that
        // row reads.
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 360, 1280);
        return list;
    }

    /**
     * Works only for a position that is already laid out, because findViewHolderForAdapterPosition
     * gives null for an unbound position and the call on it then throws.
     */
    static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The store name on the first row as laid out now ("" while there is none). */
    private static String firstStore(RecyclerView list) {
        // Laying out again picks up any adapter change since the last layout, which lets the
        // tab-switch wait poll this method.
        list.measure(0, 0);
        list.layout(0, 0, 360, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.store_name)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean hintShows(AppCompatActivity activity, String message) {
        // Idling lets a pending DialogFragment commit so that findFragmentByTag sees it.
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text that contains the message,
        // ignoring case.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuperDialog");
        ArrayList<View> found = new ArrayList<>();
        dialog.getDialog().getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void validVoucherIsListedAndItsDetailsOpen() throws Exception {
        String token = TestBackend.login("13900001740");
        // Ordering v-2001 first gives the new account exactly one valid voucher, which the count
        // of 1 below depends on.
        TestBackend.post("visit/order", "{\"uuid\":\"v-2001\"}", token);
        // the Mine grid's voucher entry opens this screen (MineFragmentTest)
        MineOrderActivity vouchers = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        RecyclerView list = rows(vouchers);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("川味火锅", ((TextView) row(list, 0, R.id.store_name)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0, R.id.red_code_btn).getVisibility());
        row(list, 0, R.id.more).performClick();
        // The details intent carries the uuid that is later compared with the code screen's extra.
        Intent details = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(RedTagOrderDetailsActivity.class.getName(), details.getComponent().getClassName());

        RedTagOrderDetailsActivity detail = Robolectric.buildActivity(RedTagOrderDetailsActivity.class, details).setup().get();
        TestBackend.until(() -> text(detail, R.id.title).length() > 0);
        assertEquals("到店吃火锅领红包", text(detail, R.id.title));
        assertEquals("东城区王府井大街88号", text(detail, R.id.store_address));
        assertEquals("到店出示资格码，店员扫码后红包自动到账。", text(detail, R.id.gift_tip_tv).trim());
        assertTrue(text(detail, R.id.store_tip_time).contains("至"));
        detail.findViewById(R.id.store_phone_ll).performClick();
        // When the store has a phone, the click starts ACTION_DIAL with a tel: URI, not a direct
        // call.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550102", dial.getDataString());
        // Drains queued main-looper work before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.red_code_btn).performClick();
        Intent code = shadowOf(detail).getNextStartedActivity();
        assertEquals(RedSeiorityActivity.class.getName(), code.getComponent().getClassName());
        // The code screen gets the red-packet type and the same uuid as the details intent, so it
        // shows this voucher's code.
        assertEquals(APPConstants.RED_TAG_TYPE, code.getStringExtra("type"));
        assertEquals(details.getStringExtra("uuid"), code.getStringExtra("uuid"));

        shadowOf(Looper.getMainLooper()).idle();
        vouchers.findViewById(R.id.tv_right_no_bg).performClick();
        assertEquals(MineOrderHistoryActivity.class.getName(), shadowOf(vouchers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usedAndExpiredVouchersRefuseTheirCodes() throws Exception {
        // This account is expected to hold a used voucher at 老街面馆 and an expired one at 一点茶铺.
        TestBackend.login("13800000001");
        MineOrderHistoryActivity past = Robolectric.buildActivity(MineOrderHistoryActivity.class).setup().get();
        RecyclerView used = rows(past);
        // the short list is whole: it asks for no next page
        long answered = System.currentTimeMillis() + 1000;
        TestBackend.until(() -> System.currentTimeMillis() > answered);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("老街面馆", firstStore(used));
        assertEquals(View.GONE, row(used, 0, R.id.red_code_btn).getVisibility());

        past.findViewById(R.id.endtime_ll).performClick();
        // The expired tab reloads the same RecyclerView, so the wait polls firstStore until the
        // first row shows the expired voucher's store.
        TestBackend.until(() -> "一点茶铺".equals(firstStore(used)));
        RecyclerView expired = used;
        assertEquals(1, expired.getAdapter().getItemCount());
        assertEquals("一点茶铺", firstStore(expired));
        row(expired, 0, R.id.red_code_btn).performClick();
        // A refused code starts nothing and shows the hint dialog instead.
        assertNull(shadowOf(past).getNextStartedActivity());
        assertTrue(hintShows(past, "红包资格码被使用或已过期"));

        row(expired, 0, R.id.more).performClick();
        RedTagOrderDetailsActivity detail = Robolectric.buildActivity(RedTagOrderDetailsActivity.class,
                shadowOf(past).getNextStartedActivity()).setup().get();
        TestBackend.until(() -> text(detail, R.id.title).length() > 0);
        detail.findViewById(R.id.store_phone_ll).performClick();
        // This voucher's store has no phone, so the dial click shows only a toast.
        assertEquals("商家未留下任何联系方式", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.red_code_btn).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(hintShows(detail, "红包资格码被使用或已过期"));
    }
}
