/*
 * Drives the footprint activity in Robolectric against a shared test backend and checks how its
 * fragments turn reward rows into per-day groups. openRewards builds the activity, takes its first
 * fragment and polls until that fragment's group list fills. The grouping tests then read
 * groupEntityArrayList directly, or feed getXsFootSuccess hand-built pages. The backend starts
 * once for the class and each test begins logged in. The arrival test books a visit, gets its code
 * and scans it first, and then expects one arrival group dated today.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.ChildEntity;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.GroupEntity;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The footprint screen asks history/tracks for this month and shows the rewards grouped by
 * day of month, latest day first; a day split across two pages stays one group. The arrival tab
 * shows the store rewards of the month, and the month arrows step to other months.
 */
@RunWith(RobolectricTestRunner.class)
public class XsFootMarkActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void login() throws Exception {
        TestBackend.login("13800000001");
    }

    private static XsFootFragment openRewards() throws InterruptedException {
        // setup() runs the activity through create, start, resume and visible, so the fragment is
        // attached and has its view before it is read.
        XsFootMarkActivity activity = Robolectric.buildActivity(XsFootMarkActivity.class).setup().get();
        // Index 0: the first fragment the manager holds is taken as the rewards tab, and the cast
        // fails if another fragment comes first.
        XsFootFragment fragment = (XsFootFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The rows arrive asynchronously, so the test polls until the first page has been grouped
        // before it reads the list.
        TestBackend.until(() -> !fragment.groupEntityArrayList.isEmpty());
        return fragment;
    }

    @Test
    public void thisMonthsRewardsAreGroupedByDay() throws Exception {
        XsFootFragment fragment = openRewards();

        List<GroupEntity> groups = fragment.groupEntityArrayList;
        assertFalse(groups.isEmpty());
        // Strict greater-than: headers must fall from each group to the next. Headers 17, 16, 15
        // pass, while 17, 17 fails, so two groups for the same day are caught here.
        for (int g = 0; g < groups.size(); g++) {
            if (g > 0) {
                assertTrue(groups.get(g - 1).getHeader() > groups.get(g).getHeader());
            }
            // Each child's date_num must equal its group's header, so no row sits in another day's
            // group.
            for (ChildEntity child : groups.get(g).getChildren()) {
                assertEquals(groups.get(g).getHeader(), child.getDate_num());
            }
        }
    }

    @Test
    public void aDaySplitAcrossPagesStaysOneGroup() throws Exception {
        XsFootFragment fragment = openRewards();
        // Cleared so that only the two hand-made pages below are grouped; rows already fetched
        // would otherwise come first.
        fragment.groupEntityArrayList.clear();
        Gson gson = new Gson();

        // Page one ends on day 16 with row c, and page two starts on day 16 with row d. The total
        // of 5 matches the five rows across both pages.
        fragment.getXsFootSuccess(gson.fromJson("{\"total\":5,\"rows\":[{\"date_num\":17,\"title\":\"a\"},"
                + "{\"date_num\":17,\"title\":\"b\"},{\"date_num\":16,\"title\":\"c\"}]}", XsFootBean.class));
        fragment.getXsFootSuccess(gson.fromJson("{\"total\":5,\"rows\":[{\"date_num\":16,\"title\":\"d\"},"
                + "{\"date_num\":15,\"title\":\"e\"}]}", XsFootBean.class));

        List<GroupEntity> groups = fragment.groupEntityArrayList;
        // Three groups, not four. Traced: 17 gets a and b, 16 gets c and then d from page two, and
        // 15 gets e.
        assertEquals(3, groups.size());
        assertEquals(17, groups.get(0).getHeader());
        assertEquals(2, groups.get(0).getChildren().size());
        assertEquals(16, groups.get(1).getHeader());
        // Index 1 of the day-16 group is d, so page two's row is appended after c instead of
        // opening a new group.
        assertEquals("d", groups.get(1).getChildren().get(1).getTitle());
        assertEquals(15, groups.get(2).getHeader());
    }

    @Test
    public void theOldMonthsRowsGoWhileTheNextMonthLoads() throws Exception {
        XsFootFragment fragment = openRewards();
        // Laid out at a fixed 1080 by 300 so the RecyclerView has bounds and binds rows without a
        // real window.
        RecyclerView list = fragment.getView().findViewById(R.id.mrecycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);

        // Steps to the previous month. The rows of the month being left are expected to go at
        // once, before the next month's answer arrives.
        fragment.getView().findViewById(R.id.foot_data_left).performClick();
        // The scroll makes the list lay out again; with the adapter emptied it then holds no child
        // views, so any row of the old month left on screen fails the count.
        list.scrollBy(0, 200);
        assertEquals(0, list.getChildCount());
    }

    /**
     * True while any view in the fragment's tree has text containing the given string; the arrival
     * test waits for it to turn false after a month change.
     */
    private static boolean loading(Fragment fragment) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, "加载中...", View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void arrivalRewardsShowInTheirMonthAndTheArrowsChangeMonth() throws Exception {
        // A second user books a visit, fetches its code, and has the code scanned without a token.
        // That scan is what gives this user a store reward in the current month.
        String token = TestBackend.login("13900001739");
        String visitId = TestBackend.post("visit/order", "{\"uuid\":\"v-2003\"}", token).getAsJsonObject("data")
                .get("visit_id").getAsString();
        String code = TestBackend.post("visit/qrCode", "{\"uuid\":\"" + visitId + "\"}", token).getAsJsonObject("data")
                .get("code").getAsString();
        TestBackend.post("visit/scan", "{\"code\":\"" + code + "\"}", null);

        XsFootMarkActivity activity = Robolectric.buildActivity(XsFootMarkActivity.class).setup().get();
        // Switches to the arrival tab. The loop below keeps the last DdFootFragment the manager
        // holds.
        activity.findViewById(R.id.search_two_tv).performClick();
        DdFootFragment arrivals = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DdFootFragment) {
                arrivals = (DdFootFragment) fragment;
            }
        }
        // Copied to an effectively final local so that the lambdas below can use it.
        DdFootFragment tab = arrivals;
        TestBackend.until(() -> !tab.groupEntityArrayList.isEmpty());
        assertEquals(1, tab.groupEntityArrayList.size());
        GroupEntity today = tab.groupEntityArrayList.get(0);
        // The scan happened just now, so the single group's header is today's day of month, read
        // from the device calendar.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), today.getHeader());
        assertEquals("悦颜美甲", today.getChildren().get(0).getBiz_name());
        assertEquals(500, today.getChildren().get(0).getFen());

        TextView month = tab.getView().findViewById(R.id.foot_data);
        String thisMonth = new SimpleDateFormat("yyyy年MM月").format(new Date());
        assertEquals(thisMonth, month.getText().toString());
        // Runs pending main-looper work first so the label and the list are settled before the
        // arrow is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        tab.getView().findViewById(R.id.foot_data_left).performClick();
        // Waits on the placeholder text rather than on the list, because the previous month has no
        // arrivals and its list stays empty.
        TestBackend.until(() -> !loading(tab));
        // Calendar.add also rolls the year, so in January the expected label is December of the
        // year before.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(last.getTime()), month.getText().toString());
        assertTrue(tab.groupEntityArrayList.isEmpty());

        // Back to this month: the list refills, and its first group has the same day as before.
        tab.getView().findViewById(R.id.foot_data_right).performClick();
        TestBackend.until(() -> !tab.groupEntityArrayList.isEmpty());
        assertEquals(thisMonth, month.getText().toString());
        assertEquals(today.getHeader(), tab.groupEntityArrayList.get(0).getHeader());
    }
}
