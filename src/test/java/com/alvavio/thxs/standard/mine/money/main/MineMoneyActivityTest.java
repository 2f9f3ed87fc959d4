/*
 * One Robolectric test builds the wallet for a fresh account whose only ledger entry is a 0.88 red
 * packet. It waits for the income rows, the ranking and the balance to arrive, then checks each
 * figure and the top-five list. It checks that the record, ranking and withdrawal buttons start
 * their screens, and that the withdrawal screen's return reloads the balance from the backend.
 */
package com.alvavio.thxs.standard.mine.money.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.money.record.RecordActivity;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

/**
 * The wallet shows the balance, today's and total income from the account's ledger, this
 * month's income rows and the top five; its buttons open records, ranking and withdrawal, and a
 * return from withdrawal reloads the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MineMoneyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Reads a TextView's current text by id, so each check below can compare plain strings.
     */
    private static String text(MineMoneyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTheLedgerAndOpensItsPages() throws Exception {
        String token = TestBackend.login("13916160011");
        // A store red packet of 0.88 credited to the new account
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3001\"}", token);
        MineMoneyActivity activity = Robolectric.buildActivity(MineMoneyActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.mrecycleview);
        RecyclerView rank = activity.findViewById(R.id.rank_recycle);
        // All three parts load separately, so the wait covers every one before any check runs.
        TestBackend.until(() -> rows.getAdapter().getItemCount() > 0 && rank.getAdapter().getItemCount() > 0
                && text(activity, R.id.mine_money).length() > 0);

        assertEquals("我的福利", text(activity, R.id.title));
        assertEquals("0.88", text(activity, R.id.mine_money));
        // With one entry made today, balance, today's income and total income all equal 0.88.
        assertEquals("0.88", text(activity, R.id.today_money));
        assertEquals("0.88", text(activity, R.id.all_money));
        // measure(0, 0) passes unspecified specs for both sides; the layout then creates the
        // holders read below.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView store = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.in_from_name);
        TextView money = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.in_money);
        assertEquals("老街面馆", store.getText().toString());
        assertEquals("+0.88元", money.getText().toString());
        // The ranking list holds five rows; the account's own place is checked only by pattern, as
        // it depends on other accounts.
        assertEquals(5, rank.getAdapter().getItemCount());
        assertEquals("0.88元", text(activity, R.id.mine_total_money));
        assertTrue(text(activity, R.id.mine_ranking).matches("我的排名\\d+"));

        activity.findViewById(R.id.record).performClick();
        // The record and more_rank clicks are followed by running the main looper before the
        // started intent is read; the tx_btn check reads its intent straight away.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.more_rank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserRankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tx_btn).performClick();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(TxActivity.class.getName(), withdraw.getComponent().getClassName());

        // a second red packet (random amount), then the return from withdrawal (result 1002) reloads the balance
        TestBackend.post("welfare/open", "{\"welfareId\":\"w-3002\"}", token);
        // change is in cents, the unit the formatting below converts: 88 cents plus the random
        // second packet, say 50, gives 138, shown as 1.38.
        int balance = TestBackend.post("user/changeDetail", "{}", token).getAsJsonObject("data").get("change").getAsInt();
        // Result code 1002 with no data is enough to make the wallet request the balance again.
        shadowOf(activity).receiveResult(withdraw, 1002, null);
        String shown = new DecimalFormat("0.00").format(balance / 100.0);
        TestBackend.until(() -> shown.equals(text(activity, R.id.mine_money)));
        assertEquals(shown, text(activity, R.id.mine_money));
    }
}
