package com.alvavio.thxs.standard.home.channel.brandpublish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21, brand channel variant (extra "lableInfo"): the label's tiles and rewards (its tiles take no taps). */
@RunWith(RobolectricTestRunner.class)
public class BrandPublishActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theBrandChannelShowsItsTilesAndRewards() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BrandPublishActivity.class);
        intent.putExtra("lableInfo", new Gson().fromJson("{\"id\":11,\"name\":\"美食\",\"title\":\"美食品牌\"}", LableInfo.class));
        // Not made visible: the list rows resize themselves on every pre-draw.
        BrandPublishActivity activity = Robolectric.buildActivity(BrandPublishActivity.class, intent).create().start().resume().get();
        TextView first = activity.findViewById(R.id.big_channel_one);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.until(() -> first.getText().length() > 0 && list.getAdapter().getItemCount() > 0);

        assertEquals("美食品牌", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("面馆", first.getText().toString());
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
