/*
 * Builds the paging stack by hand: a 30-row RecyclerView inside a SmartRefreshLayout inside a
 * LoadingLayout, laid out at 480x800. The test then drives it with scrollBy and records each
 * load-more callback in a list. The order of the finishLoadmore and setEnableLoadmore calls
 * decides whether a later scroll to the end adds an entry. LoadingLayout.setStatus is checked
 * through the refresh layout's visibility.
 */
package com.alvavio.base.refreshlayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens' paging: reaching the end of the list asks once for the next page until
 * finishLoadmore(), not at all once load-more is disabled; LoadingLayout hides the list for the
 * empty/loading states and shows it again for status 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {

    @Test
    public void endOfListLoadsNextPageOnceAndStatesSwapTheContent() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is 100 px high, so 30 rows make 3000 px of content in an 800 px
                // viewport, and the list can scroll at most 2200 px.
                row.setHeight(100);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        SmartRefreshLayout refresh = new SmartRefreshLayout(context);
        refresh.addView(list);
        // The views are built in code rather than inflated, so the inflation callback each layout
        // would otherwise get is invoked directly once its child has been added.
        refresh.onFinishInflate();
        LoadingLayout loading = new LoadingLayout(context);
        loading.addView(refresh);
        loading.onFinishInflate();
        List<String> pages = new ArrayList<>();
        refresh.setOnLoadmoreListener(layout -> pages.add("next"));
        loading.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        loading.layout(0, 0, 480, 800);

        // 1000 px is still 1200 px short of the end, so no page is asked for yet.
        list.scrollBy(0, 1000);
        assertEquals("[]", pages.toString());
        // The 5000 px scroll is clamped at the end. The extra 100 px nudge at the end must not add
        // a second entry while the first load is still open.
        list.scrollBy(0, 5000);
        list.scrollBy(0, 100);
        assertEquals("[next]", pages.toString());
        // finishLoadmore closes the pending load, so stepping back 100 px and returning to the end
        // asks for the next page a second time.
        refresh.finishLoadmore();
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals("[next, next]", pages.toString());
        refresh.finishLoadmore();
        // With load-more disabled, the same back-and-forth at the end leaves the count at 2.
        refresh.setEnableLoadmore(false);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals(2, pages.size());

        // Status 1 hides the content for a non-content state, and status 0 brings it back.
        loading.setStatus(1);
        assertEquals(View.GONE, refresh.getVisibility());
        loading.setStatus(0);
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }
}
