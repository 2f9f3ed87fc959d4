/*
 * Robolectric test of the older search screens, chained through their buttons. The store-list
 * button starts SearchMoreSHListActivity and the search button starts SearchMapListActivity with
 * the query, each checked through the next started intent. Each started screen is then built from
 * the intent that opened it and its title or query text and row counts are checked. No backend
 * wait is made before counting rows, because these screens are built with their own sample rows.
 * rows() reads the item count of the RecyclerView with the given id.
 */
package com.alvavio.thxs.standard.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older search screens, which only open each other: the list of both kinds, the map
 * list and the store list, each with the sample rows they are built with.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * The view is cast to RecyclerView, so passing the id of any other kind of view fails with a
     * ClassCastException.
     */
    private static int rows(android.app.Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void theOlderSearchScreensOpenEachOtherWithTheirRows() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchListActivity.class);
        // The query travels in the "searchNmae" extra, and the same key is checked again on the
        // intent for the map list.
        intent.putExtra("searchNmae", "火锅");
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, intent).create().start().resume().get();
        assertEquals("火锅", ((TextView) list.findViewById(R.id.home_search)).getText().toString());
        // Both lists already hold three rows right after resume, with no wait on the backend.
        assertEquals(3, rows(list, R.id.recyclerview_xs));
        assertEquals(3, rows(list, R.id.recyclerview_sh));

        // Idling lets the click's main-thread work run before the started intent is read.
        list.findViewById(R.id.sh_more_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent stores = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchMoreSHListActivity.class.getName(), stores.getComponent().getClassName());
        // The next screen is built from the exact intent the list started, so it gets the same
        // extras.
        SearchMoreSHListActivity more = Robolectric.buildActivity(SearchMoreSHListActivity.class, stores).create().start().resume().get();
        assertEquals("商户", ((TextView) more.findViewById(R.id.title)).getText().toString());
        // Only a lower bound on this list's rows is checked.
        assertTrue(rows(more, R.id.mrecycleview) >= 3);

        list.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchMapListActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("火锅", map.getStringExtra("searchNmae"));
        // The search button both starts the map list with the same query and finishes the current
        // list.
        assertTrue(list.isFinishing());
        SearchMapListActivity onMap = Robolectric.buildActivity(SearchMapListActivity.class, map).create().start().resume().get();
        assertEquals("火锅", ((TextView) onMap.findViewById(R.id.home_search)).getText().toString());
        assertEquals(3, rows(onMap, R.id.recyclerview));
    }
}
