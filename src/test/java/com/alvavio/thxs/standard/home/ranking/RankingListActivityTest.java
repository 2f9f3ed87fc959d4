/*
 * Robolectric test of the store ranking screen, run against the test backend started once for the
 * class. The test builds the activity and uses page() to find each tab's RecyclerView through the
 * "type" int in its fragment's arguments. It then waits for both lists to fill and checks row
 * order, the medal image and the rank text. After that it switches to the fans tab through a
 * header label and opens a store from a row. row() measures and lays out a list before reading a
 * holder, and text() reads a TextView inside a row.
 */
package com.alvavio.thxs.standard.home.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store rankings, one list per tab (page 0 type 3, money paid out; page 2 type 1, fans), the top three with
 * medals; a store opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The list of the tab showing one ranking type (the pager makes its pages once laid out on screen). */
    private static RecyclerView page(RankingListActivity activity, int type) {
        // Queued main-thread work runs first, so the pager's fragments are added and have views
        // before the loop calls getView on them.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == type) {
                return fragment.getView().findViewById(R.id.mrecycleview);
            }
        }
        // Failing with the requested type in the message makes a missing tab show up here instead
        // of as a null list in the caller.
        throw new AssertionError("no tab of type " + type);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only creates view holders for laid-out positions, and
        // findViewHolderForAdapterPosition returns null for any other position. The list is
        // therefore measured and then laid out 360 by 4000 so the rows the test reads, up to
        // position 3, get holders.
        list.measure(0, 0);
        list.layout(0, 0, 360, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsRankTheStoresAndAStoreOpensItsPage() throws Exception {
        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_home);
        RecyclerView money = page(activity, 3);
        RecyclerView fans = page(activity, 1);
        // Both adapters fill only after their backend requests return, so the condition waited on
        // is that both counts are above zero.
        TestBackend.until(() -> money.getAdapter().getItemCount() > 0 && fans.getAdapter().getItemCount() > 0);

        assertEquals(6, money.getAdapter().getItemCount());
        assertEquals("川味火锅", text(row(money, 0), R.id.rank_store_name));
        // The first row shows the medal image, while the fourth row (position 3) is checked below
        // for its rank as the text "4".
        assertEquals(View.VISIBLE, row(money, 0).findViewById(R.id.rank_pm_img).getVisibility());
        assertEquals("老街面馆", text(row(money, 1), R.id.rank_store_name));
        assertEquals("4", text(row(money, 3), R.id.rank_pm_tv));

        // The third header label moves the pager to page 2, the fans tab, and idling lets that
        // page switch run before the fans list is read.
        activity.findViewById(R.id.phb_three_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("星光影城", text(row(fans, 1), R.id.rank_store_name));

        // The click goes to the row's container view, and the started intent carries the top
        // store's id as the "sid" extra.
        row(money, 0).findViewById(R.id.rank_rel).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("sid"));
    }
}
