/*
 * Robolectric test of the home search screen opened with type 1, and of the two-tab results screen
 * it leads to. Before each test the "search" preferences file is cleared. open() starts the screen
 * and waits until the server's hot words appear as tags. Tapping a hot word or searching typed
 * text starts SearchMoreListActivity with the query in "searchNmae", and the typed query is also
 * saved as a JSON array in "search_history". results() finds a tab's list by fragment class and
 * row() lays the list out to reach a row. The tests cover a search with its results, distance text
 * under a comma-decimal locale, and refusal of an empty query plus clearing of the history.
 */
package com.alvavio.thxs.standard.home.search;

import static com.alvavio.thxs.standard.run.Screen.click;
import static com.alvavio.thxs.standard.run.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.weight.flowtag.FlowTagLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * The home search (extra type 1): hot words from the server, the history kept in SP "search",
 * and the results in two tabs, rewards and stores.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTagActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void noHistory() {
        // Each test starts with an empty "search" preferences file, so the history tags it checks
        // are only those it writes itself.
        SPUtils.clear(ApplicationProvider.getApplicationContext(), "search");
    }

    private static SearchTagActivity open() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchTagActivity.class);
        intent.putExtra("type", 1);
        SearchTagActivity activity = Robolectric.buildActivity(SearchTagActivity.class, intent).setup().get();
        FlowTagLayout hot = activity.findViewById(R.id.search_hot);
        // The hot words come from the server, so callers can read child 0 only after this wait has
        // seen at least one tag.
        TestBackend.until(() -> hot.getChildCount() > 0);
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The list of one results tab (the pager makes its pages once laid out on screen). */
    private static RecyclerView results(SearchMoreListActivity results, Class<?> tab) {
        // Idling first lets the results pager add its tab fragments and create their views before
        // getView is called.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by fragment class, here SearchXsFragment for rewards and
            // SearchShFragment for stores.
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.mrecycleview);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // findViewHolderForAdapterPosition returns null for positions that have not been laid out,
        // so the list is given a fixed 360 by 4000 area first.
        list.layout(0, 0, 360, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aSearchIsRememberedAndListsRewardsAndStores() throws Exception {
        SearchTagActivity activity = open();
        View hot = ((FlowTagLayout) activity.findViewById(R.id.search_hot)).getChildAt(0);
        assertEquals("火锅", text(hot));
        click(hot);
        // Tapping a hot word starts a search with that word at once, without typing.
        assertEquals("火锅", shadowOf(activity).getNextStartedActivity().getStringExtra("searchNmae"));

        ((EditText) activity.findViewById(R.id.home_search)).setText("火锅");
        click(activity.findViewById(R.id.search_btn));
        // The history is stored as a JSON array string, and its default for a missing key is the
        // empty string.
        assertEquals("[\"火锅\"]", SPUtils.get(activity, "search", "search_history", ""));
        assertEquals("火锅", text(((FlowTagLayout) activity.findViewById(R.id.search_history)).getChildAt(0)));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchMoreListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("火锅", search.getStringExtra("searchNmae"));

        SearchMoreListActivity results = Robolectric.buildActivity(SearchMoreListActivity.class, search).setup().get();
        RecyclerView rewards = results(results, SearchXsFragment.class);
        RecyclerView stores = results(results, SearchShFragment.class);
        // Each tab fills from its own backend request, so the test waits for both counts to be
        // above zero.
        TestBackend.until(() -> rewards.getAdapter().getItemCount() > 0 && stores.getAdapter().getItemCount() > 0);
        // The two rewards of the hot-pot place, and the place itself.
        assertEquals(2, rewards.getAdapter().getItemCount());
        assertEquals("火锅店探店打卡", text(row(rewards, 0).findViewById(R.id.xs_txt)));
        assertEquals(1, stores.getAdapter().getItemCount());
        View store = row(stores, 0);
        assertEquals("川味火锅", text(store.findViewById(R.id.sh_txt)));
        store.findViewById(R.id.sh_ll).performClick();
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("sid"));
    }

    @Test
    public void whereTheDecimalMarkIsACommaTheStoresStillShowTheirDistance() throws Exception {
        Locale locale = Locale.getDefault();
        // Under the German locale, decimals are formatted with a comma, and the previous default
        // is put back in finally so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The search position is stored as dot-decimal strings in the "location" preferences
            // file, under search_lat and search_lng.
            SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lat", "39.908748");
            SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lng", "116.39755");
            Intent search = new Intent(ApplicationProvider.getApplicationContext(), SearchMoreListActivity.class);
            search.putExtra("searchNmae", "火锅");
            ActivityController<SearchMoreListActivity> controller = Robolectric.buildActivity(SearchMoreListActivity.class, search).setup();
            RecyclerView stores = results(controller.get(), SearchShFragment.class);
            TestBackend.until(() -> stores.getAdapter().getItemCount() > 0);
            // The store row must still show its distance as whole metres with an "m" suffix
            // ("909m") while the default locale uses comma decimals.
            assertEquals("909m", ((TextView) row(stores, 0).findViewById(R.id.sh_distance)).getText().toString());
            // The activity is torn down inside the try, before the locale is restored.
            controller.destroy();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anEmptyQueryIsRefusedAndClearingForgetsTheHistory() throws Exception {
        SPUtils.put(ApplicationProvider.getApplicationContext(), "search", "search_history", "[\"面馆\"]");
        // Another search type's history lives under "search_history_dd", and it is seeded so the
        // test can show that clearing leaves it alone.
        SPUtils.put(ApplicationProvider.getApplicationContext(), "search", "search_history_dd", "[\"美甲\"]");
        SearchTagActivity activity = open();
        FlowTagLayout history = activity.findViewById(R.id.search_history);
        assertEquals("面馆", text(history.getChildAt(0)));

        // With the search box empty, the button shows a toast, and the null next intent checked
        // below proves no screen was started.
        click(activity.findViewById(R.id.search_btn));
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.iv_clear));
        // The confirm dialog is found by its fragment tag "SuperDialog", and its "确定" button is
        // found by its text.
        View sure = withText(activity.getSupportFragmentManager().findFragmentByTag("SuperDialog").getView(), "确定");
        click(sure);
        assertEquals(0, history.getChildCount());
        // Confirming removes the tags and also deletes the "search_history" key itself rather than
        // leaving it empty.
        assertFalse(SPUtils.contains(activity, "search", "search_history"));
        // The other type's history stays.
        assertEquals("[\"美甲\"]", SPUtils.get(activity, "search", "search_history_dd", ""));
    }
}
