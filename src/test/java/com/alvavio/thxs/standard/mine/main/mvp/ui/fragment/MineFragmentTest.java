/*
 * Hosts MineFragment alone in an AppCompatActivity and checks it logged in and logged out. showTab
 * attaches the fragment and marks it visible. clickGrid lays a grid out 1080 px wide, clicks one
 * tile, waits for the started intent and takes it off the queue. The logged-in test compares the
 * card with the backend's own user/getInfo answer, walks all ten grid tiles in order and then
 * posts a logout on RxBus. The logged-out test clears the token and expects each account entry it
 * clicks to lead to LoginActivity.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.fragment;

import static com.alvavio.thxs.standard.run.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.MineCloudMoneyActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.mine.attention.MineAttentionActivity;
import com.alvavio.thxs.standard.mine.identy.IdentyResultActivity;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderActivity;
import com.alvavio.thxs.standard.mine.set.MineSetActivity;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootMarkActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;

/**
 * The Mine tab shows the user from user/getInfo, routes its grid and counters, and drops to the
 * login entry when logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Hosts the tab on its own (MainActivity's signature check must not run) and shows it. */
    private static MineFragment showTab(AppCompatActivity host) {
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    private static Intent clickGrid(AppCompatActivity host, RecyclerView grid, int position) throws Exception {
        // Exact width and unbounded height, then layout at the measured height, so the view holder
        // at the given position exists when it is looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.classify_ll));
        // peek leaves the intent queued; the get on the next line removes it, so it is not
        // returned again for a later click.
        TestBackend.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void shownTabShowsTheLoggedInUser() throws Exception {
        String token = TestBackend.login("13800000001");
        // The expected money values come from the same backend answer the tab receives, not from
        // fixed numbers.
        JsonObject user = TestBackend.post("user/getInfo", "{}", token).getAsJsonObject("data");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = showTab(host).getView();
        TextView name = view.findViewById(R.id.worker_name);
        TestBackend.until(() -> name.getText().length() > 0);

        // Amounts are whole hundredths: a score of 1234 is divided by 100.0 and shows as 12.34,
        // followed by " 元".
        DecimalFormat yuan = new DecimalFormat("0.00");
        assertEquals("小王", name.getText().toString());
        assertEquals("爱吃面", ((TextView) view.findViewById(R.id.worker_factory)).getText().toString());
        assertEquals("ID: T100001", ((TextView) view.findViewById(R.id.user_id)).getText().toString());
        assertEquals(yuan.format(user.get("score").getAsInt() / 100.0) + " 元", ((TextView) view.findViewById(R.id.mine_account)).getText().toString());
        assertEquals(yuan.format(user.get("dayIncome").getAsInt() / 100.0) + " 元", ((TextView) view.findViewById(R.id.mine_today_money)).getText().toString());
        assertEquals("35", ((TextView) view.findViewById(R.id.mine_today_task)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.login_regist).getVisibility());
        // a balance of 1 yuan or more plays the withdraw hint
        assertEquals(user.get("score").getAsInt() >= 100 ? View.VISIBLE : View.GONE, view.findViewById(R.id.hint_svga).getVisibility());

        click(view.findViewById(R.id.copy_id_btn));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare ID, without the "ID: " prefix shown on screen, on the
        // clipboard.
        assertEquals("T100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // the grid, in its order: info, real-name (id_auth 1 → result page), follows, footprint, ranking,
        // invite, vouchers, guide page, customer-service chat, settings
        Class<?>[] targets = {MineCenterActivity.class, IdentyResultActivity.class, MineAttentionActivity.class,
                XsFootMarkActivity.class, UserRankActivity.class, ShareMoneyActivity.class, MineOrderActivity.class,
                MineSetCommonWebActivity.class, MessageConversationActivity.class, MineSetActivity.class};
        RecyclerView grid = view.findViewById(R.id.recyclerview_mine);
        // Tile i must start targets[i], so the array order is the grid order.
        for (int i = 0; i < targets.length; i++) {
            assertEquals(targets[i].getName(), clickGrid(host, grid, i).getComponent().getClassName());
        }

        click(view.findViewById(R.id.checking_ll));
        // Read without waiting: the counter's click starts the activity itself.
        Intent tasks = shadowOf(host).getNextStartedActivity();
        assertEquals(MineCloudMoneyActivity.class.getName(), tasks.getComponent().getClassName());
        // The task screen opens on the entry given by tagid[2], passed as the "type" extra; -1
        // would mean the extra is absent.
        assertEquals(MineCloudMoneyActivity.tagid[2], tasks.getIntExtra("type", -1));
        click(view.findViewById(R.id.mine_account_ll));
        assertEquals(MineMoneyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a logout elsewhere posts ref_mine_info(false): the card gives way to the login entry
        RxBus.get().post("ref_mine_info", false);
        // The views are checked right after the post, with no idle.
        assertEquals(View.VISIBLE, view.findViewById(R.id.login_regist).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.user_id_ll).getVisibility());
        // isShown is false when the view or any of its parents is hidden.
        assertFalse(view.findViewById(R.id.mine_account).isShown());
    }

    @Test
    public void loggedOutTabOffersLoginOnly() throws Exception {
        // An empty in-memory token puts the tab in its logged-out state.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = showTab(host).getView();
        // Nothing is awaited: the logged-out state is read once the posted work has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.findViewById(R.id.login_regist).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mine_lcardview).getVisibility());
        assertEquals("", ((TextView) view.findViewById(R.id.worker_name)).getText().toString());
        click(view.findViewById(R.id.login_regist));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // entries that need an account ask for a login; the money line too
        assertEquals(LoginActivity.class.getName(), clickGrid(host, view.findViewById(R.id.recyclerview_mine), 2).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), clickGrid(host, view.findViewById(R.id.recyclerview_store), 0).getComponent().getClassName());
        click(view.findViewById(R.id.mine_today_money_ll));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Each click started exactly one activity, so the queue is empty once all were read.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
