/*
 * Shows the guide dialog with three pictures over a bare activity, taps through them, and checks
 * the current page after each tap and the stored flag at the end. The flag is checked absent
 * before the dialog shows, so the last assertion proves that the final tap wrote it.
 */
package com.alvavio.thxs.standard.noviceguide.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's first visit shows its guide (the shell shows it while SP "user_guide" lacks the
 * page's flag); a tap shows the next picture, a tap on the last closes it and sets the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class NoviceGuideDialogTest {

    @Test
    public void tapsStepThroughThePicturesAndTheLastRemembersTheGuide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] images = {R.drawable.arrive_guide_one, R.drawable.arrive_guide_two, R.drawable.arrive_guide_three};
        assertFalse(SPUtils.contains(activity, "user_guide", "arrive_guide"));
        NoviceGuideDialog guide = new NoviceGuideDialog(activity, images, 3);
        guide.show();
        ViewPager pager = guide.findViewById(R.id.viewpager);

        for (int page = 0; page < images.length; page++) {
            // Each tap's page change is posted to the main looper, so the looper is idled before
            // the current item is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(guide.isShowing());
            assertEquals(page, pager.getCurrentItem());
            // The pager can hold neighbouring pages as children, so the child to tap is picked by
            // the drawable resource it was made from, not by its position.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == images[page]) {
                    child.performClick();
                    break;
                }
            }
        }

        // After three taps the dialog is closed and the flag under user_guide is true.
        assertFalse(guide.isShowing());
        assertTrue((boolean) SPUtils.get(activity, "user_guide", "arrive_guide", false));
    }
}
