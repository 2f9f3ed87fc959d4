/*
 * Builds each demo activity through Robolectric's full setup and requires at least one view in its
 * content frame, destroying it before building the next. Fresh instances then check three screens
 * more closely: the code image's bitmap width, the hide-header list's row count, and a month pager
 * fragment hosted on a line-chart activity, read after the main looper's clock moves two seconds.
 */
package com.alvavio.thxs.standard.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.alipay.pay.util.PayDemoActivity;
import com.alvavio.thxs.standard.demo.chart.BarChartDemoActivity;
import com.alvavio.thxs.standard.demo.chart.LineChartDemoActivity;
import com.alvavio.thxs.standard.demo.hideHeader.HideDemoActivity;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The demo screens, opened by intent as the manifest declares them: each shows its layout; the QR
 * demo draws its code, the hide-header demo lists its hundred rows, and the month pager's middle
 * page shows its data after the simulated load.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void eachDemoScreenOpensAndShowsWhatItsCodeSets() {
        // Every entry must extend Activity, or asSubclass below throws ClassCastException.
        Class<?>[] screens = {CircleMeterViewActivity.class, CodeActivity.class, JsonAnimationActivity.class,
                BarChartDemoActivity.class, LineChartDemoActivity.class, HideDemoActivity.class, PayDemoActivity.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // The simple class name is the assertion message, so a failure names the screen.
            // android.R.id.content is the frame setContentView fills, so zero children means no
            // layout was set.
            assertTrue(screen.getSimpleName(), ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount() > 0);
            controller.destroy();
        }

        // A new instance is needed because the loop destroyed its own. The cast on the next line
        // fails if the image holds anything but a BitmapDrawable.
        ImageView code = Robolectric.buildActivity(CodeActivity.class).setup().get().findViewById(R.id.image);
        assertEquals(800, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());

        RecyclerView rows = Robolectric.buildActivity(HideDemoActivity.class).setup().get().findViewById(R.id.hide_demo_rv);
        assertEquals(100, rows.getAdapter().getItemCount());

        // The host must be a FragmentActivity to offer getSupportFragmentManager. Its own chart is
        // not inspected here.
        ActivityController<LineChartDemoActivity> hostController = Robolectric.buildActivity(LineChartDemoActivity.class).setup();
        LineChartDemoActivity host = hostController.get();
        ShowFeatureDemoFragment months = new ShowFeatureDemoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, months).commitNow();
        // idleFor moves the paused main looper's clock forward and runs every task due within
        // those two seconds. A plain idle would run only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager pager = months.getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(!months.getChildFragmentManager().getFragments().isEmpty());
        // Every child page the fragment manager holds is checked, not just the current one, so
        // each attached page must carry the same text.
        for (androidx.fragment.app.Fragment page : months.getChildFragmentManager().getFragments()) {
            assertEquals("这是2018年9月的数据", ((TextView) page.getView().findViewById(R.id.data_view)).getText().toString());
        }
        hostController.destroy();
    }
}
