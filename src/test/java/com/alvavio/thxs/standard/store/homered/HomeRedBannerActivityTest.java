package com.alvavio.thxs.standard.store.homered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.zhouwei.mzbanner.MZBannerViewNoStart;

import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The nearby store red packets come from welfare/section for the saved position, one banner card
 * each (amount, distance, counts, rules, arrows); far from every running packet the screen says there is none.
 * HomeRedActivity, opened by intent, shows every running packet in its own banner and navigates to
 * the store of the one in focus.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRedBannerActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static HomeRedBannerActivity openAt(String lat, String lng) {
        Context app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "location", "search_lat", lat);
        SPUtils.put(app, "location", "search_lng", lng);
        // not made visible: each card re-sizes itself on every pre-draw
        return Robolectric.buildActivity(HomeRedBannerActivity.class).create().start().resume().get();
    }

    /** How many of store 101's packet the backend has handed out so far (other tests open it too). */
    private static int taken() throws Exception {
        JsonObject first = TestBackend.post("welfare/section", "{\"lat\":\"39.910748\",\"lng\":\"116.39955\"}", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        return first.get("rec_num").getAsInt();
    }

    @Test
    public void nearbyPacketsShowAsCardsWithTheirRules() throws Exception {
        // at the noodle shop (store 101): its fixed 0.88 packet is nearest
        HomeRedBannerActivity activity = openAt("39.910748", "116.39955");
        MZBannerViewNoStart banner = activity.findViewById(R.id.banner);
        TestBackend.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);

        assertEquals(2, banner.getAdapter().getCount());
        // the pager fills its pages once attached to a window; the first card made as it would be
        View card = (View) banner.getAdapter().instantiateItem(banner.getCustomViewPager(), 0);
        assertEquals("老街面馆", text(card, R.id.store_name));
        assertEquals("0.88", text(card, R.id.red_pack_money));
        assertEquals("到店红包为固定金额", text(card, R.id.tips));
        assertEquals("距您0m", text(card, R.id.store_distance));
        int taken = taken();
        assertEquals("已领" + taken + "份", text(card, R.id.lqdsf));
        assertEquals("剩余" + (100 - taken) + "个名额", text(card, R.id.syme));

        card.findViewById(R.id.red_pack_tip_btn).performClick();
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View rules = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog()
                .findViewById(R.id.activity_time);
        assertTrue(((TextView) rules).getText().toString().startsWith("本期活动"));

        // the arrows step through the cards, each wrapping round at its end
        activity.findViewById(R.id.rigt_btn_red).performClick();
        assertEquals(1, banner.getCustomViewPager().getCurrentItem());
        activity.findViewById(R.id.rigt_btn_red).performClick();
        assertEquals(0, banner.getCustomViewPager().getCurrentItem());
        activity.findViewById(R.id.left_btn).performClick();
        assertEquals(1, banner.getCustomViewPager().getCurrentItem());
    }

    @Test
    public void theOtherScreenShowsEveryRunningPacket() throws Exception {
        HomeRedActivity activity = Robolectric.buildActivity(HomeRedActivity.class).create().start().resume().get();
        RecyclerView cards = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.bannerlayout)).getChildAt(0);
        TestBackend.until(() -> cards.getAdapter().getItemCount() > 0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1800);

        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老街面馆", text(card, R.id.store_name));
        assertEquals("0.88", text(card, R.id.red_pack_money));
        assertEquals("已领" + taken() + "份", text(card, R.id.lqdsf));
        card.findViewById(R.id.red_pack_tip_btn).performClick();
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog").isAdded());
    }

    @Test
    public void farFromEveryPacketTheScreenSaysThereIsNone() throws Exception {
        // Shanghai: no store there runs a red packet
        openAt("31.2304", "121.4737");
        TestBackend.until(() -> "未查询到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未查询到数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherScreenNavigatesToTheStoreOfThePacketInFocus() throws Exception {
        HomeRedActivity activity = Robolectric.buildActivity(HomeRedActivity.class).create().start().resume().get();
        RecyclerView cards = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.bannerlayout)).getChildAt(0);
        TestBackend.until(() -> cards.getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.gotomoney).performClick();
        Screen.withText(Screen.superDialog(activity), "高德地图").performClick();
        Intent navi = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString().startsWith("amapuri://route/plan/?dlat=39.910748&dlon=116.39955&dname=" + Uri.encode("老街面馆")));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
