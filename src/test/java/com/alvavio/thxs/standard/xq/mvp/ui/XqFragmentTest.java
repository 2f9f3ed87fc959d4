package com.alvavio.thxs.standard.xq.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.main.XqActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher screen lists the mini-apps of category 1 (GET api/hd/launcher/search) in a
 * four-column grid; a cell opens its page, which the page itself reveals or closes via view://.
 */
@RunWith(RobolectricTestRunner.class)
public class XqFragmentTest {
    /**
     * Kept so the page's loaded url can be compared with the stub server's address.
     */
    private static String baseUrl;

    @BeforeClass
    public static void backend() throws Exception {
        baseUrl = TestBackend.start().baseUrl();
    }

    @Test
    public void aMiniAppOpensItsPageWhichAnswersViewCommands() throws Exception {
        // not made visible: each cell re-sizes itself on every pre-draw
        XqActivity activity = Robolectric.buildActivity(XqActivity.class).create().start().resume().get();
        // The list fills asynchronously, so the test waits until the recycler exists and has
        // items.
        TestBackend.until(() -> activity.findViewById(R.id.mrecycleview) != null
                && ((RecyclerView) activity.findViewById(R.id.mrecycleview)).getAdapter().getItemCount() > 0);
        RecyclerView grid = activity.findViewById(R.id.mrecycleview);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Measured and laid out by hand at 1080 by 1800 because the activity is never made
        // visible; without a layout, no view holder would exist for position 1.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1800);
        // Position 1 is the second of the two mini-apps.
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("星光影城", ((TextView) cell.findViewById(R.id.title)).getText().toString());

        cell.findViewById(R.id.xq_ll).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(XqWebActivity.class.getName(), page.getComponent().getClassName());
        XqWebActivity web = Robolectric.buildActivity(XqWebActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.web_ll);
        // The page first loads the cell's address resolved against the stub's base url.
        assertEquals(baseUrl + "cos/seed/app-movie.png",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());

        // the page reports it is ready: the loading cover fades away; then it asks to close
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "view://ready"));
        // The loading cover fades out, so a second of looper time runs before checking that it is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, web.findViewById(R.id.loading_rl).getVisibility());
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "view://close");
        assertTrue(web.isFinishing());
    }
}
