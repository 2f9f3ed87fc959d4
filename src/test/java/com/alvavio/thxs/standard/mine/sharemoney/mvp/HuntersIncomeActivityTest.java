/*
 * One Robolectric test signs in as the seeded inviter and waits for the income list to load from
 * the backend. It lays the list out, then checks the title and the invitee, label and amount of
 * the oldest row.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Income detail: each invite reward from hunter/huntersIncome with the friend who brought it.
 */
@RunWith(RobolectricTestRunner.class)
public class HuntersIncomeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void inviteRewardsAreListed() throws Exception {
        TestBackend.login("13800000001");
        HuntersIncomeActivity activity = Robolectric.buildActivity(HuntersIncomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        // The list fills asynchronously, so the test waits until the adapter has at least one
        // item.
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass no view holders exist. The last row gets a holder only
        // if it fits inside the 720 x 1280 px area.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        assertEquals("收益明细", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // the seeded reward for inviting 阿美 is the oldest; other tests may add newer ones
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("阿美", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals("邀请好友奖励", ((TextView) row.findViewById(R.id.introduce)).getText().toString());
        // The amount is shown with a plus sign and two decimals.
        assertEquals("+1.00", ((TextView) row.findViewById(R.id.money)).getText().toString());
    }
}
