/*
 * Opens the channel screen for a label given as JSON and waits until its first tile and reward
 * list are filled. Each tap on a tile, the ad or a banner page is then followed through next(),
 * which idles the main looper and pops the started intent. Label 11 has working links throughout.
 * Label 12 shows a hidden third tile and links that only raise toasts. A third case replaces the
 * showcase with a single entry through the screen's success callback.
 */
package com.alvavio.thxs.standard.home.channel.searchperson;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A label of the home strip opens its channel (extra "lableInfo"): banner, showcase tiles, ad
 * and the rewards of the label; each tap routes by its link type.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPersonActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Builds the screen after Phone.realDevice() has run and returns only once the backend data is
     * on screen. Every test starts here.
     */
    private static SearchPersonActivity open(String label) throws Exception {
        // The task pages open only on what the anti-fraud gate takes for a phone.
        Phone.realDevice();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchPersonActivity.class);
        intent.putExtra("lableInfo", new Gson().fromJson(label, LableInfo.class));
        // Not made visible: the list rows resize themselves on every pre-draw.
        SearchPersonActivity activity = Robolectric.buildActivity(SearchPersonActivity.class, intent).create().start().resume().get();
        TextView first = activity.findViewById(R.id.big_channel_one);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Waits for both the tile text and a non-empty list, so no assertion reads a half-filled
        // screen.
        TestBackend.until(() -> first.getText().length() > 0 && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Idles first because a tap may only post the startActivity. getNextStartedActivity removes
     * the intent it returns, so each call checks exactly one start, and a missing start fails with
     * a NullPointerException on getComponent.
     */
    private static Intent next(SearchPersonActivity activity, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theChannelShowsItsTilesAndRewardsAndEveryTapRoutesByLinkType() throws Exception {
        SearchPersonActivity activity = open("{\"id\":11,\"name\":\"美食\"}");
        assertEquals("美食", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("面馆", ((TextView) activity.findViewById(R.id.big_channel_one)).getText().toString());
        assertEquals("火锅", ((TextView) activity.findViewById(R.id.big_channel_two)).getText().toString());
        assertEquals("茶饮", ((TextView) activity.findViewById(R.id.big_channel_three)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.booton_gg).getVisibility());
        // The rewards of label 11.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Tile one and the ad both lead to store screens, with sids "101" and "103". The third
        // tile leads to a web page.
        activity.findViewById(R.id.big_channel_one_ll).performClick();
        assertEquals("101", next(activity, StoreDetailsActivity.class).getStringExtra("sid"));
        activity.findViewById(R.id.big_channel_three_ll).performClick();
        // The expected address is built from the running backend's base URL, so it holds whatever
        // port that backend uses.
        assertEquals(TestBackend.start().baseUrl() + "cos/seed/tea-page.png",
                next(activity, MineSetCommonWebActivity.class).getStringExtra("weburl"));
        activity.findViewById(R.id.ad_img).performClick();
        assertEquals("103", next(activity, StoreDetailsActivity.class).getStringExtra("sid"));

        // The second banner is a reward task ("广场悬赏").
        MZBannerView banner = activity.findViewById(R.id.banner_normal);
        // instantiateItem builds the page view at index 1 directly, with no swipe, and the click
        // goes to that view.
        assertEquals(2, banner.getAdapter().getCount());
        ((View) banner.getAdapter().instantiateItem(banner.getViewPager(), 1)).performClick();
        assertEquals("q-1002", next(activity, DetailsWebActivity.class).getStringExtra("uuid"));
    }

    @Test
    public void browserLinksThatAreEmptyOrNoAddressAreRefused() throws Exception {
        SearchPersonActivity activity = open("{\"id\":12,\"name\":\"丽人\"}");
        // For label 12 the third tile is GONE, not just empty.
        assertEquals(View.GONE, activity.findViewById(R.id.big_channel_three_ll).getVisibility());

        // Idle after each tap: it runs what the tap posted.
        activity.findViewById(R.id.big_channel_one_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The two tiles fail differently: one link is empty and one is unusable, and each raises
        // its own toast text.
        assertEquals("跳转链接为空，请联系管理员！", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.big_channel_two_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("链接地址不可用，请联系管理员！", ShadowToast.getTextOfLatestToast());
        // Neither refused tap started any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withOneShowcaseEntryTheSecondTileOpensNothing() throws Exception {
        SearchPersonActivity activity = open("{\"id\":12,\"name\":\"丽人\"}");
        // Calling the success callback directly replaces the loaded showcase with one entry. The
        // second tile then has no entry behind it.
        activity.getChannelListSuccess(new Gson().fromJson("{\"data_showcase\":[{\"id\":1211,\"title\":\"美甲攻略\",\"linkType\":2}]}", ChannelGetBean.class));

        activity.findViewById(R.id.big_channel_two_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
