/*
 * Opens HealthActivity directly and checks the item counts of its four task lists, then the hint
 * dialog that its right title button adds under the tag "dialog". The second test shows the hint,
 * recreates the activity and expects the dialog restored and showing in the new instance. After
 * each step the main looper is idled so that posted layout and fragment work has run before
 * anything is read.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The energy task page, opened by intent, lists its new, daily, store and total tasks and shows
 * the activity hint from its right button.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listsTasksAndShowsTheHint() {
        HealthActivity activity = Robolectric.buildActivity(HealthActivity.class).setup().get();
        // Runs the posted work from setup, including the first layout, before any list is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.new_recycleview)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.today_task_recycleview)).getAdapter().getItemCount());
        // built once the page is laid out
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.health_store_recycleview)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.toatal_recycleview)).getAdapter().getItemCount());

        activity.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // DialogFragment.show commits asynchronously, so the lookup by tag finds the dialog only
        // after the idle above.
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(hint.getDialog().isShowing());
        assertEquals("本期活动", ((TextView) hint.getDialog().findViewById(R.id.activity_time)).getText().toString());
    }

    @Test
    public void theHintIsShownAgainWhenThePageIsRecreated() {
        ActivityController<HealthActivity> controller = Robolectric.buildActivity(HealthActivity.class).setup();
        controller.get().findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() tears the activity down and builds a new one; the fragment manager restores
        // the dialog fragment under the same tag, and the check reads it from the new instance.
        HealthActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(hint.getDialog().isShowing());
        assertEquals("本期活动", ((TextView) hint.getDialog().findViewById(R.id.activity_time)).getText().toString());
        // Takes the recreated activity through pause, stop and destroy at the end of the test.
        controller.pause().stop().destroy();
    }
}
