/*
 * Runs the arrival-task tab inside a small host activity against stub backends. It checks the
 * list, paging, the error and empty pages, and the screens that map markers, banner, rows and
 * header buttons start. Host only adds RedBagToStoreFragment to fl_content, and each test then
 * polls the adapter or the loading layout until the asynchronous fetch has landed. Tests marked
 * LazyApplication have the Application created on first use after HOST_PROPERTY has been changed.
 * This lets them point it at an address that fails or at ownBackend's private stub, and they
 * restore the shared host in finally.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.selectxsdialog.ArriveSelectXsDialog;
import com.alvavio.thxs.standard.home.ranking.RankingListActivity;
import com.alvavio.thxs.standard.home.search.SearchTagActivity;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * The arrive tab lists the arrival tasks now running near the user, nearest first, with the
 * theme window on top, under the arrive channel's banner; map markers, banner and rows open the
 * arrival page (reward type 1); more rows load page by page, and no running task shows the empty
 * page. Hosted in a plain activity, since MainActivity may not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagToStoreFragmentTest {

    /**
     * A bare host for the fragment: setupComponent does nothing and initPresenter returns null, so
     * the activity carries no presenter of its own.
     */
    public static class Host extends CustomBaseActivity {
        @Override
        protected void setupComponent(AppComponent appComponent) {
            // The fragment builds its own component.
        }

        @Override
        protected BasePresenter initPresenter() {
            return null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // fl_content is the id that the transaction below and findFragmentById in the tests
            // both use.
            content.setId(R.id.fl_content);
            setContentView(content);
            // commitNow makes the fragment's view exist by the time buildActivity returns, so
            // tests can find its views by id at once.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new RedBagToStoreFragment()).commitNow();
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theRunningTasksUnderTheThemeWindowReloadOnAPull() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.mrecycleview);
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.findViewById(R.id.mrefresh);
        // Polled because the list is filled by an asynchronous request.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 4);
        // Three running tasks (the expired one is left out) under the theme window, which alone
        // uses the window layout. Not made visible: the rows resize themselves on every pre-draw.
        int window = list.getAdapter().getItemViewType(0);
        // Each task row's view type must differ from the window's, so only index 0 uses the window
        // layout.
        for (int i = 1; i < 4; i++) {
            assertNotEquals(window, list.getAdapter().getItemViewType(i));
        }

        // the pull shows the spinner and hands the layout to the tab, as SmartRefreshLayout does
        refresh.setRefreshing(true);
        ((RedBagToStoreFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_content)).onRefresh(refresh);
        // Waits for both the spinner to stop and the list to be refilled, so a refresh still in
        // progress is not read.
        TestBackend.until(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() >= 4);

        // page 1 again, not appended: the three tasks under one theme window
        assertEquals(4, list.getAdapter().getItemCount());
        // Index 0 still differs in type from index 1: the reloaded page again starts with the
        // window.
        assertNotEquals(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1));
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void anUnreachableBackendShowsTheErrorPageInPlaceOfTheList() throws Exception {
        // the Application, made here on first use, builds its Retrofit on this host
        String backend = System.getProperty(CustomApplication.HOST_PROPERTY);
        // Set before the activity is built, so the lazily created Application builds its Retrofit
        // on an address where the request fails.
        System.setProperty(CustomApplication.HOST_PROPERTY, "http://127.0.0.1:1/");
        try {
            Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
            View loading = host.findViewById(R.id.loading_layout);
            ArrayList<View> error = new ArrayList<>();
            // findViewsWithText appends, and the poll ends on the first match, so the size check
            // below sees the result of a single scan.
            TestBackend.until(() -> {
                loading.findViewsWithText(error, ApiException.MESSAGE_UNKNOWN, View.FIND_VIEWS_WITH_TEXT);
                return !error.isEmpty();
            });

            assertEquals(1, error.size());
            // The refresh layout that holds the list is hidden while the error text shows.
            assertEquals(View.GONE, host.findViewById(R.id.mrefresh).getVisibility());
        } finally {
            // Restored in finally, so later tests reach the shared backend even when this one
            // fails.
            System.setProperty(CustomApplication.HOST_PROPERTY, backend);
        }
    }

    /**
     * Points the app, made on first use, at a backend of its own: the seed with the given number of
     * running copies of its first arrival task, and with or without the theme window.
     */
    private static StubBackend ownBackend(int tasks, boolean window) throws Exception {
        // The path is relative to the working directory, so the seed file is found only when tests
        // run from the module root.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray visits = new JsonArray();
        // Each entry is a deep copy of the first seed visit with its own uuid from v-3000 upward.
        // With tasks = 12 that gives v-3000 to v-3011, alike apart from the uuid.
        for (int i = 0; i < tasks; i++) {
            JsonObject visit = seed.getAsJsonArray("visits").get(0).getAsJsonObject().deepCopy();
            visit.addProperty("uuid", "v-" + (3000 + i));
            visits.add(visit);
        }
        seed.add("visits", visits);
        // Without the window entry, the seed has no theme window to put at the top of the list.
        if (!window) {
            seed.remove("window");
        }
        // Written to a temp file removed on JVM exit; stub.seed is set only around
        // StubBackend.start and cleared in finally, so it applies to this start alone.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.seed", file.getPath());
        try {
            StubBackend own = StubBackend.start(0);
            // baseUrl goes into HOST_PROPERTY before any host is built, so the Application created
            // on first use points at this private backend.
            System.setProperty(CustomApplication.HOST_PROPERTY, own.baseUrl());
            return own;
        } finally {
            System.clearProperty("stub.seed");
        }
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void moreRowsLoadPageByPageUntilNoneAreLeft() throws Exception {
        String backend = System.getProperty(CustomApplication.HOST_PROPERTY);
        StubBackend own = ownBackend(12, true);
        try {
            Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
            RecyclerView list = (RecyclerView) host.findViewById(R.id.mrecycleview);
            SmartRefreshLayout refresh = (SmartRefreshLayout) host.findViewById(R.id.mrefresh);
            RedBagToStoreFragment tab = (RedBagToStoreFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            // 11 items means the window plus ten tasks, so the first page carries ten of the
            // twelve tasks.
            TestBackend.until(() -> list.getAdapter().getItemCount() == 11);
            assertEquals(11, list.getAdapter().getItemCount());

            // The second page appends the remaining two tasks: 11 + 2 = 13.
            tab.onLoadmore(refresh);
            TestBackend.until(() -> list.getAdapter().getItemCount() == 13);
            assertEquals(13, list.getAdapter().getItemCount());
            // A third call finds nothing left: a toast says so and the count stays at 13.
            tab.onLoadmore(refresh);
            assertEquals(host.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
            assertEquals(13, list.getAdapter().getItemCount());
        } finally {
            // Stopped, and the host restored, in finally, so that the private backend does not
            // outlive the test.
            own.stop();
            System.setProperty(CustomApplication.HOST_PROPERTY, backend);
        }
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void noRunningTaskShowsTheEmptyPage() throws Exception {
        String backend = System.getProperty(CustomApplication.HOST_PROPERTY);
        // No visits and no window, so the tab has nothing to list.
        StubBackend own = ownBackend(0, false);
        try {
            Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
            View loading = host.findViewById(R.id.loading_layout);
            ArrayList<View> empty = new ArrayList<>();
            TestBackend.until(() -> {
                loading.findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
                return !empty.isEmpty();
            });

            assertEquals(1, empty.size());
            // The empty text must actually be visible, not just present in the tree, and the
            // adapter must stay at zero.
            assertEquals(View.VISIBLE, empty.get(0).getVisibility());
            assertEquals(0, ((RecyclerView) host.findViewById(R.id.mrecycleview)).getAdapter().getItemCount());
        } finally {
            own.stop();
            System.setProperty(CustomApplication.HOST_PROPERTY, backend);
        }
    }

    /**
     * Measures at exactly 1080 wide and at most 1800 tall, then lays out at the measured height.
     * That binds the rows, so findViewHolderForAdapterPosition can return them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * getNextStartedActivity takes one intent off the queue of started activities, so each call
     * checks the next page opened. That page must be the web details page with xsType 1.
     */
    private static Intent opened(Host host) {
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("xsType", -1));
        return page;
    }

    @Test
    public void markersBannerRowsAndEntriesOpenTheirPages() throws Exception {
        Phone.realDevice();
        // the user stands at the noodle shop; the hot-pot restaurant is some 600 m away
        Context app = ApplicationProvider.getApplicationContext();
        // Saved before the host is built, so the tab reads this position when it starts.
        SPUtils.put(app, "location", "search_lat", "39.910748");
        SPUtils.put(app, "location", "search_lng", "116.39955");
        SPUtils.put(app, "location", "search_city", "北京市");
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.mrecycleview);
        MZBannerView banner = (MZBannerView) host.findViewById(R.id.banner_normal);
        View loadingMarkers = host.findViewById(R.id.pro_gress_bar);
        // Waits for the list, the banner's adapter and the hidden marker spinner, so all three
        // loads are done before any tap.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 4 && banner.getAdapter() != null
                && loadingMarkers.getVisibility() == View.GONE);

        // a tap on the marker at the centre offers the two tasks around it, with their share money
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        View map = host.findViewById(R.id.bmapView);
        float x = screen.widthPixels / 2f;
        float y = screen.heightPixels / 2f - 4;
        long now = SystemClock.uptimeMillis();
        // Down and then up 50 ms later at the same point, so the map receives a tap rather than a
        // drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ArriveSelectXsDialog dialog = (ArriveSelectXsDialog) ShadowDialog.getLatestDialog();
        ListView tasks = dialog.findViewById(R.id.lv_factory);
        assertEquals(2, tasks.getAdapter().getCount());
        // The test does not rely on the dialog's order, so the hot-pot row's index is found by its
        // title.
        int hotPot = "到店吃火锅领红包".equals(((ArriveMarkBean) tasks.getAdapter().getItem(0)).getTitle()) ? 0 : 1;
        // Passes the row view that the adapter builds for that index, as a real tap on the list
        // item would.
        tasks.performItemClick(tasks.getAdapter().getView(hotPot, null, tasks), hotPot, hotPot);
        Intent page = opened(host);
        assertEquals("v-2001", page.getStringExtra("uuid"));
        // The share money reaches the page as the string "20".
        assertEquals("20", page.getStringExtra("Share_reward_fen"));
        // The page URL starts its query with the uuid and carries more parameters after it.
        assertTrue(page.getStringExtra("weburl").contains("?uuid=v-2001&"));

        // the arrive channel's banner: its first page is the hot-pot task too
        assertEquals(2, banner.getAdapter().getCount());
        ((View) banner.getAdapter().instantiateItem(banner.getViewPager(), 0)).performClick();
        assertEquals("v-2001", opened(host).getStringExtra("uuid"));

        // the nearest task's row: shop, distance, gift, bookings
        layOut(list);
        // Position 1 is the nearest task's row, because position 0 is the theme window.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("老街面馆", ((TextView) row.findViewById(R.id.store_name)).getText().toString());
        assertEquals("面馆到店送小菜", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        // The saved position is the noodle shop's own, so its distance prints as 0m.
        assertEquals("0m", ((TextView) row.findViewById(R.id.distance)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.gift).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.yhj).getVisibility());
        assertEquals("已有30人预约", ((TextView) row.findViewById(R.id.person_num)).getText().toString());
        row.findViewById(R.id.ll).performClick();
        assertEquals("v-2002", opened(host).getStringExtra("uuid"));

        // The search entry opens the tag search with type 2, and the rank icon opens the ranking
        // list.
        host.findViewById(R.id.home_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchTagActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", -1));
        host.findViewById(R.id.rank_img).performClick();
        assertEquals(RankingListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
