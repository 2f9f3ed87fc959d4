/*
 * Starts the guide with a JSON string in the "scheme" extra, jumps its three-page pager to the
 * last page and taps the button there. It then checks three things: the main screen was started
 * with the identical string, the "isFirstIn" flag in the "first_open" preferences is now false,
 * and the guide is finishing.
 */
package com.alvavio.thxs.standard.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The first-run guide shows its pages; the last one opens the main screen with the deep link
 * the app was started with, marks the guide as seen and closes the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageOpensMainWithTheSchemeAndMarksTheGuideSeen() {
        // The string is compared exactly at the end, so the guide must forward it untouched, not
        // parse and rebuild it.
        String scheme = "{\"id\":\"q-1\",\"type\":1,\"shareReward\":\"30\"}";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("scheme", scheme);
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, start).setup();
        GuideActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp_activity);
        assertEquals(3, pager.getAdapter().getCount());

        // Passing false skips the scroll animation. Idling then runs whatever the page change
        // posted before the button is tapped.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.go_to_main).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(scheme, next.getStringExtra("scheme"));
        // The default passed here is true, so a flag that was never written also fails this check.
        assertFalse((Boolean) SPUtils.get(activity, "first_open", "isFirstIn", true));
        assertTrue(activity.isFinishing());
    }
}
