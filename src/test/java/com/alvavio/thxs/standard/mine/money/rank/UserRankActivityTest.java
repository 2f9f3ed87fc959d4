/*
 * Checks the ranking screen against the ranking the backend returns for the same logged-in
 * account. It waits for the adapter to fill, then fetches user/incomeRankingList with pageSize 50
 * directly. It compares the row count, the first row's nick_name and the user's own ranking and
 * rankingPoint with the screen's texts.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Ranking: the full income ranking (up to 50) with the user's own place and share beaten.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRankActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void fullRankingShowsEveryAccountAndMyPlace() throws Exception {
        String token = TestBackend.login("13800000002");
        UserRankActivity activity = Robolectric.buildActivity(UserRankActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rank_recycle);
        // The list fills asynchronously, so the direct fetch is made only after rows appear, and
        // both then reflect the same backend state.
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        JsonObject ranking = TestBackend.post("user/incomeRankingList", "{\"pageSize\":50}", token).getAsJsonObject("data");
        JsonObject mine = ranking.getAsJsonObject("userIncomeRanking");
        // A measure and layout in a fixed 720 by 1280 box create the view holders, because
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        assertEquals(ranking.getAsJsonArray("incomeRankingList").size(), list.getAdapter().getItemCount());
        assertEquals(ranking.getAsJsonArray("incomeRankingList").get(0).getAsJsonObject().get("nick_name").getAsString(),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_name)).getText().toString());
        // For example, a ranking of 3 must read 我的排名3, and a rankingPoint of 40 must read
        // 超越了40%的人.
        assertEquals("我的排名" + mine.get("ranking").getAsInt(), ((TextView) activity.findViewById(R.id.mine_ranking)).getText().toString());
        assertEquals("超越了" + mine.get("rankingPoint").getAsInt() + "%的人",
                ((TextView) activity.findViewById(R.id.mine_rank_point)).getText().toString());
        assertEquals("16.88元", ((TextView) activity.findViewById(R.id.mine_total_money)).getText().toString());
    }
}
