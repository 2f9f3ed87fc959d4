/*
 * Each test saves a search position, builds StoreDetailsActivity for a sid and then polls with
 * TestBackend.until, since answers arrive on OkHttp threads and are posted to the main looper. The
 * backend is shared by all tests in the run, so counts that other tests change, such as fans, are
 * read back from it rather than fixed. Activities are never made visible, so any list whose rows
 * are inspected is measured and laid out by hand first.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A store opened by its sid shows biz/info (name, fans, hours, intro, phone, address, albums,
 * videos), a preview of its running rewards and visits, follows/unfollows through follow/set, opens
 * the chat, and "more" lists the rewards in JxzXsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsActivityTest {

    /**
     * Runs once before any test here builds the Application, so the app starts already pointed at
     * the backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * The saved position equals store 101's own, which is why its distance reads 0m below.
     */
    private static StoreDetailsActivity open(String sid) {
        Context app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "location", "search_lat", "39.910748");
        SPUtils.put(app, "location", "search_lng", "116.39955");
        // not made visible: the reward rows re-size themselves on every pre-draw
        return Robolectric.buildActivity(StoreDetailsActivity.class, new Intent().putExtra("sid", sid))
                .create().start().resume().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Without a window nothing lays the list out. A width of exactly 1080 and a height of at most
     * 1800 let it bind the rows that fit, and findViewHolderForAdapterPosition returns null for
     * any other row.
     */
    private static RecyclerView laidOut(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    @Test
    public void theStoreShowsItsInfoRewardsAndMediaAndCanBeFollowed() throws Exception {
        // Logging in first stores the token the app sends, which the follow toggle and the fans
        // lookup need.
        String token = TestBackend.login("13913130001");
        StoreDetailsActivity activity = open("S-101");
        RecyclerView rewards = activity.findViewById(R.id.jxz_xs_recyclerview);
        RecyclerView visits = activity.findViewById(R.id.jxz_dd_recyclerview);
        // until gives up after 10 s without failing, so a load that never finishes shows up as a
        // failed assertion below.
        TestBackend.until(() -> "老街面馆".equals(text(activity, R.id.store_name))
                && rewards.getAdapter().getItemCount() > 0 && visits.getAdapter().getItemCount() > 0);

        // other tests follow the store too: the count is the backend's
        int fans = TestBackend.post("biz/info", "{\"bizId\":\"101\"}", token).getAsJsonObject("data").get("fans_num").getAsInt();
        assertEquals("粉丝" + fans + "人", text(activity, R.id.store_fs_num));
        assertEquals("09:00~21:30营业", text(activity, R.id.store_run_time));
        assertEquals("手工拉面，三十年老店", text(activity, R.id.store_intro));
        assertEquals("01065550101", text(activity, R.id.store_phone));
        assertEquals("东城区老街12号", text(activity, R.id.store_address));
        assertEquals("距离您0m", text(activity, R.id.store_distans));
        // The two running rewards and the one visit come from the backend's data for store 101.
        assertEquals(2, rewards.getAdapter().getItemCount());
        assertEquals(1, visits.getAdapter().getItemCount());

        // two albums: the first holds two photos and opens the photo viewer
        RecyclerView albums = laidOut(activity, R.id.image_recyclerview);
        assertEquals(2, albums.getAdapter().getItemCount());
        View album = albums.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2", ((TextView) album.findViewById(R.id.image_num)).getText().toString());
        // The viewer is found by its tag through until, since its fragment may be added only after
        // the looper runs.
        album.findViewById(R.id.shop_buy_btn).performClick();
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("StoreInfo") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("StoreInfo"));

        RecyclerView videos = laidOut(activity, R.id.vedio_recyclerview);
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_buy_btn).performClick();
        // getNextStartedActivity removes the intent it returns, so the later reads after the chat
        // and "more" clicks see only their own launches.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(TinyWindowPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("Video").endsWith("cos/seed/store-101.mp4"));

        // Copying the phone number shows its toast at once, so no polling is needed here.
        activity.findViewById(R.id.store_phone_ll).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // follow, then unfollow again
        activity.findViewById(R.id.store_attention_btn).performClick();
        TestBackend.until(() -> "你关注了商家".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你关注了商家", ShadowToast.getTextOfLatestToast());
        // Only the first row is checked, which holds as long as this user follows no store besides
        // 101.
        assertEquals("101", TestBackend.post("follow/list", "{\"pageIndex\":1,\"pageSize\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("bizId").getAsString());
        // The same button toggles, so a second click unfollows.
        activity.findViewById(R.id.store_attention_btn).performClick();
        TestBackend.until(() -> "你取消关注了商家".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你取消关注了商家", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.store_msg_btn).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with type "0" and the store's image as headimg.
        assertEquals("0", chat.getStringExtra("type"));
        assertTrue(chat.getStringExtra("headimg").endsWith("cos/seed/store-101.png"));

        // "more" lists the running rewards
        activity.findViewById(R.id.jxzXs).performClick();
        // The started intent is handed to the new activity, so it gets the extras
        // StoreDetailsActivity put on it.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(JxzXsActivity.class.getName(), more.getComponent().getClassName());
        JxzXsActivity all = Robolectric.buildActivity(JxzXsActivity.class, more).create().start().resume().get();
        RecyclerView list = all.findViewById(R.id.mrecycleview);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("进行中的悬赏", text(all, R.id.run_title));
        assertEquals("老街面馆", text(all, R.id.title));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aRunningRedPacketIsShown() throws Exception {
        TestBackend.login("13913130006");
        StoreDetailsActivity activity = open("S-101");
        TestBackend.until(() -> "老街面馆".equals(text(activity, R.id.store_name)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.hb_btn).getVisibility());
        // The minimum of 0.88 matches the fixed packet that store 101 runs on the banner screen.
        assertEquals("到店红包最低可领0.88元", text(activity, R.id.ddhb));
    }

    @Test
    public void followingLoggedOutAsksForLoginAndAnUnknownStoreIsReported() throws Exception {
        // An empty token is the logged-out state, and S-999 is a sid the backend does not know.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        StoreDetailsActivity activity = open("S-999");
        TestBackend.until(() -> "商家不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.store_attention_btn).performClick();
        // This is checked straight after the click, without polling, so the login redirect must
        // start synchronously.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
