package com.alvavio.thxs.standard.home.channel.locallife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Local-life channel variant (extra "lableInfo"): the label's tiles and rewards; a store tile opens the store. */
@RunWith(RobolectricTestRunner.class)
public class LocalLifeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Opens a channel screen on label 11 (美食) titled title and checks its first tile and its five
     * rewards; the channel screens (local life, shopping, brands) share this.
     */
    public static <T extends Activity> T showsTheLabelsTilesAndRewards(Class<T> screen, String title) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        intent.putExtra("lableInfo", new Gson().fromJson("{\"id\":11,\"name\":\"美食\",\"title\":\"" + title + "\"}", LableInfo.class));
        // Not made visible: the list rows resize themselves on every pre-draw.
        T activity = Robolectric.buildActivity(screen, intent).create().start().resume().get();
        TextView first = activity.findViewById(R.id.big_channel_one);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.until(() -> first.getText().length() > 0 && list.getAdapter().getItemCount() > 0);

        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("面馆", first.getText().toString());
        assertEquals(5, list.getAdapter().getItemCount());
        return activity;
    }

    /** The first tile opens its store. */
    public static void theFirstTileOpensItsStore(Activity activity) {
        activity.findViewById(R.id.big_channel_one_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("sid"));
    }

    @Test
    public void theLocalLifeChannelShowsItsTilesAndRewards() throws Exception {
        theFirstTileOpensItsStore(showsTheLabelsTilesAndRewards(LocalLifeActivity.class, "美食"));
    }
}
