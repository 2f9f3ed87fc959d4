package com.alvavio.thxs.standard.mine.attention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The followed stores come from follow/list, newest follow first; a row opens its store. A
 * follow made on a store page shows in the list, and an unfollow there takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAttentionActivityTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void followedStoresAreListedAndOpen() throws Exception {
        TestBackend.login("13800000001");
        MineAttentionActivity activity = Robolectric.buildActivity(MineAttentionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);

        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_name);
        assertEquals("川味火锅", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_rl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("sid"));
    }

    @Test
    public void followAndUnfollowOnTheStorePageReachTheList() throws Exception {
        TestBackend.login("13900001738");
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent().putExtra("sid", "S-104")).create().start().resume().get();
        store.findViewById(R.id.store_attention_btn).performClick();
        TestBackend.until(() -> "你关注了商家".equals(ShadowToast.getTextOfLatestToast()));

        // not laid out: the refresh layout loads the next page whenever a list that fits is laid out
        MineAttentionActivity activity = Robolectric.buildActivity(MineAttentionActivity.class).create().start().resume().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("悦颜美甲", ((TextView) row.itemView.findViewById(R.id.attention_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.store_attention_btn).performClick();
        TestBackend.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("你取消关注了商家", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
