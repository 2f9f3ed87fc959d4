/*
 * Hands two labels to the all-categories screen as a serialized "list" extra and checks the title
 * and that the grid has one row per label. It then taps the second row, expecting the classify
 * screen with that label's id as a string, and taps back, expecting the screen to finish.
 */
package com.alvavio.thxs.standard.home.channel.allLable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * All categories handed over as "list" in a grid; a category opens its classify screen, the
 * back button closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AllLableActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aCategoryOpensItsClassifyScreen() throws Exception {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LableInfo objects rather than maps.
        ArrayList<LableInfo> labels = new Gson().fromJson("[{\"id\":12,\"title\":\"丽人\"},{\"id\":13,\"title\":\"休闲娱乐\"}]",
                new TypeToken<ArrayList<LableInfo>>() { }.getType());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AllLableActivity.class);
        // An ArrayList matches the Serializable overload of putExtra, so the list travels
        // serialized inside the intent.
        intent.putExtra("list", labels);
        intent.putExtra("fatherid", "-1");
        AllLableActivity activity = Robolectric.buildActivity(AllLableActivity.class, intent).setup().get();
        assertEquals("全部分类", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());
        // setup() made the activity visible and laid out, so a holder exists for position 1, the
        // label with id 13. Without layout this lookup returns null.
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("休闲娱乐", ((TextView) second.findViewById(R.id.model_name)).getText().toString());

        second.findViewById(R.id.classify_ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id was numeric in the JSON but must arrive as the string "13".
        assertEquals("13", next.getStringExtra("LableInfoId"));

        activity.findViewById(R.id.iv_back_ll).performClick();
        // Idling runs whatever the back tap posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
