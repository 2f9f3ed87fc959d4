/*
 * Drives the records screen for accounts prepared through the backend. Each test logs in a new
 * number and opens welfare w-3001 to get one income row, and two tests also apply for a 30-fen
 * WeChat withdrawal. Each test then builds RecordActivity and waits until its groupEntityArrayList
 * is non-empty. Rows are read from the laid-out RecyclerView, the month picker is reached by
 * clicking the header row, and a refresh is started by calling onRefresh with the activity's own
 * mrefresh. The tests cover the grouped month, picking versus cancelling an earlier month, and the
 * pinned header's totals after a refresh.
 */
package com.alvavio.thxs.standard.mine.money.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Records: this month's ledger under one month header with its totals, withdrawals and income
 * rows told apart; picking an earlier month from the header asks for that month. The month header
 * pinned at the top shows the totals of a refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Reads the text of the TextView with the given id inside a row or header view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void monthRecordsAreGroupedAndAnotherMonthCanBePicked() throws Exception {
        String token = TestBackend.login("13916160021");
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3001\"}", token);
        // 30 fen is 0.30 yuan, which is the value the header's out_tx and the withdrawal row's
        // -0.30元 expect.
        TestBackend.post("user/applyForCashV2", "{\"fen\":\"30\",\"platformType\":\"2\",\"cashChannel\":\"WX\"}", token);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The first page arrives asynchronously, so the layout below waits for the backing list to
        // fill; otherwise it would see no rows.
        TestBackend.until(() -> !activity.groupEntityArrayList.isEmpty());
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        // header, withdrawal, red packet
        assertEquals(3, list.getAdapter().getItemCount());
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(header, R.id.year_mounth_tv));
        // The income of 0.88 is the +0.88元 of the one red-packet row from w-3001.
        assertEquals("0.88", text(header, R.id.in_come));
        assertEquals("0.30", text(header, R.id.out_tx));
        // same second: either order
        View withdrawal = list.findViewHolderForAdapterPosition(1).itemView;
        View packet = list.findViewHolderForAdapterPosition(2).itemView;
        // Both rows have the same timestamp second, so their order is not fixed. The two views are
        // swapped when position 1 is not the withdrawal, and then each is checked by its role.
        if (!"提现中".equals(text(withdrawal, R.id.record_name))) {
            View first = withdrawal;
            withdrawal = packet;
            packet = first;
        }
        assertEquals("提现中", text(withdrawal, R.id.record_name));
        assertEquals("-0.30元", text(withdrawal, R.id.record_money));
        assertEquals("微信", text(withdrawal, R.id.record_type));
        assertEquals("老街面馆", text(packet, R.id.record_name));
        assertEquals("+0.88元", text(packet, R.id.record_money));

        header.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // This is one calendar month back from now, with day 1 set below; in January, Calendar.add
        // rolls back to December of the year before.
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MONTH, -1);
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(earlier.get(Calendar.YEAR), earlier.get(Calendar.MONTH), 1);
        picker.findViewById(R.id.sure_ll).performClick();
        // An empty earlier month changes nothing the test can wait on, so it waits a fixed second
        // past now for the answer to arrive.
        long answered = System.currentTimeMillis() + 1000;
        TestBackend.until(() -> System.currentTimeMillis() > answered);

        // the new account had nothing before this month; this month's rows would be back otherwise
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isShowing());
    }

    @Test
    public void aCancelledMonthIsNotTheOneRefreshed() throws Exception {
        String token = TestBackend.login("13916160022");
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3001\"}", token);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        TestBackend.until(() -> !activity.groupEntityArrayList.isEmpty());
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MONTH, -1);
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(earlier.get(Calendar.YEAR), earlier.get(Calendar.MONTH), 1);
        // Cancel is clicked after the earlier date is set, so the refresh that follows must ask
        // for the current month, not the date left in the picker.
        picker.findViewById(R.id.cancel_ll).performClick();
        activity.onRefresh(activity.mrefresh);
        TestBackend.until(() -> !activity.groupEntityArrayList.isEmpty());

        // this month's red packet again, not the earlier month's empty list
        assertFalse(activity.groupEntityArrayList.isEmpty());
        activity.finish();
    }

    @Test
    public void aRefreshShowsTheNewTotalsInTheMonthHeaderPinnedAtTheTop() throws Exception {
        String token = TestBackend.login("13916160023");
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3001\"}", token);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        TestBackend.until(() -> !activity.groupEntityArrayList.isEmpty());
        // The pinned header is taken as child 1 of sticky_layout, and that same view is kept
        // across the refresh, so the wait below sees it update in place.
        View pinned = ((ViewGroup) activity.findViewById(R.id.sticky_layout)).getChildAt(1);
        assertEquals("0.00", text(pinned, R.id.out_tx));

        // a withdrawal since: this month stays at the top with a new total
        TestBackend.post("user/applyForCashV2", "{\"fen\":\"30\",\"platformType\":\"2\",\"cashChannel\":\"WX\"}", token);
        activity.onRefresh(activity.mrefresh);
        TestBackend.until(() -> "0.30".equals(text(pinned, R.id.out_tx)));
        assertEquals("0.30", text(pinned, R.id.out_tx));
    }
}
