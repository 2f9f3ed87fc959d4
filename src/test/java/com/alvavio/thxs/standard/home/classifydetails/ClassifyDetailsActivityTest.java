/*
 * Opens the classify screen for label "13" and waits for its two rewards to load. It searches one
 * keyword and waits for the single match. Two drop-down headers are then opened, and the latest
 * popup window is read each time to count the options: three filters, then two orders.
 */
package com.alvavio.thxs.standard.home.classifydetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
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
 * The classify variant (extra "LableInfoId"): the rewards of one label, searched by keyword, with
 * the label's filter and order options in drop-downs.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theLabelsRewardsAreListedSearchedAndTheOptionsDropDown() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ClassifyDetailsActivity.class);
        intent.putExtra("LableInfoId", "13");
        // Not made visible: the list rows resize themselves on every pre-draw.
        ClassifyDetailsActivity activity = Robolectric.buildActivity(ClassifyDetailsActivity.class, intent).create().start().resume().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // Only the two rewards of label 13, not every reward.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.home_search)).setText("书房");
        activity.findViewById(R.id.search_btn).performClick();
        // The list already had rows, so waiting for exactly one is what shows the search result
        // arrived.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.fl_one_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView filters = popupList();
        assertEquals(3, filters.getAdapter().getCount());
        // getView(1, null, ...) inflates the second option's row outside any window, just to read
        // its title.
        assertEquals("电影", ((TextView) filters.getAdapter().getView(1, null, filters).findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.fl_two_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, popupList().getAdapter().getCount());
    }

    /**
     * Returns the list inside the most recent popup on the application shadow, so after the second
     * tap it reads the second drop-down.
     */
    private static ListView popupList() {
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.lsvMore);
    }
}
