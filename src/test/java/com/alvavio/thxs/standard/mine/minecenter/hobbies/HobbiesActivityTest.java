/*
 * One Robolectric test opens the hobby picker with no saved hobbies, waits for the groups loaded
 * from the backend and checks both ways of leaving. Saving with nothing selected shows a toast and
 * keeps the screen open; after one tag is tapped, saving finishes with result 1002 and that tag's
 * name under xqah.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import static com.alvavio.thxs.standard.run.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
 * Hobbies come from sel/options; a picked tag goes back to the profile screen, none picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HobbiesActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pickedHobbyIsReturnedAndNoneIsRefused() throws Exception {
        TestBackend.login("13800000001");
        // An empty xqph extra means no tag starts selected.
        HobbiesActivity activity = Robolectric.buildActivity(HobbiesActivity.class, new Intent().putExtra("xqph", "")).setup().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // The backend's options produce three adapter items, each a group holding its own tag
        // layout.
        assertEquals(3, list.getAdapter().getItemCount());

        click(activity.findViewById(R.id.btn_right));
        assertEquals("请选择兴趣偏好", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A RecyclerView creates view holders only while laying out, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        ViewGroup sports = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flowtag);
        // Child 1 of the first group's tag layout is the tag returned below as 游泳.
        click(sports.getChildAt(1));
        click(activity.findViewById(R.id.btn_right));
        assertTrue(activity.isFinishing());
        assertEquals(1002, shadowOf(activity).getResultCode());
        assertEquals("游泳", shadowOf(activity).getResultIntent().getStringExtra("xqah"));
    }
}
