/*
 * One Robolectric test opens the job picker with no saved job and waits for the list built from
 * the backend's options. Saving before any choice shows a toast and keeps the screen open; after
 * tapping a job's row, saving finishes with result 2002 and the chosen JobBean under job.
 */
package com.alvavio.thxs.standard.mine.minecenter.job;

import static com.alvavio.thxs.standard.run.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs come from sel/options grouped by trade; the picked one goes back to the profile screen, none
 * picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pickedJobIsReturnedAndNoneIsRefused() throws Exception {
        TestBackend.login("13800000001");
        // An empty job extra leaves no job preselected.
        JobActivity activity = Robolectric.buildActivity(JobActivity.class, new Intent().putExtra("job", "")).setup().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // The backend's options come out as seven adapter items in one list.
        assertEquals(7, list.getAdapter().getItemCount());

        click(activity.findViewById(R.id.btn_right));
        assertEquals("请选择职业", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Laid out by hand because the RecyclerView creates its view holders only during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        // The row at adapter position 1 is the job with id 102, as the result below shows.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_name_rl));
        click(activity.findViewById(R.id.btn_right));
        assertTrue(activity.isFinishing());
        assertEquals(2002, shadowOf(activity).getResultCode());
        // The job travels as a Serializable extra, so the test casts it back to JobBean.
        JobBean job = (JobBean) shadowOf(activity).getResultIntent().getSerializableExtra("job");
        assertEquals(102, job.getItemid());
        assertEquals("产品经理", job.getItemname());
    }
}
