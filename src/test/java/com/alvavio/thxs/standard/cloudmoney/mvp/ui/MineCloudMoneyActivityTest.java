/*
 * Logs a seeded account into the shared test backend and opens the my-tasks activity, with an
 * intent extra choosing the tab. It waits until the list holds the expected number of rows, then
 * lays the list out so row views exist. Clicks on row buttons, tabs and rows are checked through
 * the next activity the shadow records as started. The empty case is checked through the loading
 * layout's placeholder text and the hidden refresh layout.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.DetailsWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * My tasks opened on a status tab list that status from mission/myMissionList; a failed task
 * offers the appeal page, the "all" tab lists every task and a row opens its task page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCloudMoneyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the class; each test logs in its own account.
        TestBackend.start();
    }

    /**
     * Polls until the adapter holds exactly the given number of rows, then measures and lays out
     * the list at 720x1280. Without that layout pass, findViewHolderForAdapterPosition returns
     * null.
     */
    private static RecyclerView shown(RecyclerView list, int rows) throws Exception {
        TestBackend.until(() -> list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void tasksByStatusOpenTheirPages() throws Exception {
        // seed: 13800000001 has four tasks, one per status; the failed one is not yet appealed
        TestBackend.login("13800000001");
        // the task page opens only on a phone, not an emulator
        Phone.realDevice();
        Application app = ApplicationProvider.getApplicationContext();
        // Type 3 opens the tab of failed tasks, which holds one of the seed account's four tasks.
        MineCloudMoneyActivity activity = Robolectric.buildActivity(MineCloudMoneyActivity.class,
                new Intent(app, MineCloudMoneyActivity.class).putExtra("type", 3)).setup().get();
        RecyclerView list = shown(activity.findViewById(R.id.mrecycleview), 1);

        View failed = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("美甲作品点评", ((TextView) failed.findViewById(R.id.cloud_money_title)).getText().toString());
        assertEquals("0.80", ((TextView) failed.findViewById(R.id.cloud_money_totle)).getText().toString());
        assertEquals("未通过", ((TextView) failed.findViewById(R.id.mine_state)).getText().toString());
        assertEquals("申诉", ((TextView) failed.findViewById(R.id.mine_state_btn)).getText().toString());
        // The appeal button starts the task web page with xsType 3 and a URL ending in the appeal
        // marker.
        failed.findViewById(R.id.mine_state_btn_ll).performClick();
        Intent appeal = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals(3, appeal.getIntExtra("xsType", -1));
        assertTrue(appeal.getStringExtra("weburl").endsWith("&fn=appeal"));

        // one task fits one page: a pull past the end asks for no next page and says so at once
        activity.onLoadmore(activity.findViewById(R.id.mrefresh));
        // The toast is read right after the call, without waiting on the backend.
        assertEquals(activity.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        // The tab strip gets its own layout pass so its first item, the "all" tab, has a view to
        // click. The click reloads the list with all four tasks.
        RecyclerView tabs = activity.findViewById(R.id.gc_recyclerview);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 720, 200);
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gc_ll).performClick();
        shown(list, 4);
        // The first row of the full list is the task waiting for submission. Its state button is
        // hidden, and tapping the row opens its task page with xsType 2 and the task's uuid.
        View waiting = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待提交", ((TextView) waiting.findViewById(R.id.mine_state)).getText().toString());
        assertEquals(View.GONE, waiting.findViewById(R.id.mine_state_btn_ll).getVisibility());
        waiting.findViewById(R.id.ll).performClick();
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(2, task.getIntExtra("xsType", -1));
        assertEquals("m-4001", task.getStringExtra("uuid"));
    }

    @Test
    public void anAccountWithoutTasksSeesTheEmptyPage() throws Exception {
        TestBackend.login("13916160031");
        MineCloudMoneyActivity activity = Robolectric.buildActivity(MineCloudMoneyActivity.class).setup().get();
        ArrayList<View> empty = new ArrayList<>();
        // findViewsWithText appends to the list, so the poll ends as soon as the placeholder
        // appears. The size check then confirms there is exactly one match.
        TestBackend.until(() -> {
            activity.findViewById(R.id.loading_layout).findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        });

        assertEquals(1, empty.size());
        // The empty state hides the refresh layout along with the list inside it.
        assertEquals(View.GONE, activity.findViewById(R.id.mrefresh).getVisibility());
    }
}
