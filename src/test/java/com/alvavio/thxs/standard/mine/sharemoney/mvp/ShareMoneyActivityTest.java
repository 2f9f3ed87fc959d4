/*
 * One Robolectric test signs in as the seeded inviter and waits for the invitee list to load. It
 * compares the header and rows with the hunter/hunterInfo answer, fetched directly with the same
 * token. It then taps the income to open the detail page. With storage granted, it taps invite and
 * waits for the dialog fragment tagged "Share".
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

/**
 * The hunter page shows how many friends were invited, what they brought in and who they are;
 * the income opens its detail page and "invite" opens the share dialog for the invitation task.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMoneyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void inviteesAreListedAndTheInvitationIsShared() throws Exception {
        // seed: 13800000001 invited 13800000002 (阿美), which brought in 1.00; other tests may invite more
        String token = TestBackend.login("13800000001");
        ShareMoneyActivity activity = Robolectric.buildActivity(ShareMoneyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_mine_share);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0);
        // The same request is made directly, with page 1 and size 10, so the counts and rows can
        // be compared with what the screen shows.
        JsonObject hunters = TestBackend.post("hunter/hunterInfo", "{\"pageIndex\":1,\"pageSize\":10}", token).getAsJsonObject("data");
        JsonArray rows = hunters.getAsJsonArray("rows");
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        // There is at least the seeded invitee.
        assertTrue(hunters.get("huntersNum").getAsInt() >= 1);
        assertEquals(hunters.get("huntersNum").getAsString(), ((TextView) activity.findViewById(R.id.invite_per_num)).getText().toString());
        // huntersIncome is an integer in hundredths. For example, 100 / 100.0 gives 1.0, which the
        // pattern "0.00" formats as "1.00", and the header must show the same text.
        assertEquals(new DecimalFormat("0.00").format(hunters.get("huntersIncome").getAsInt() / 100.0),
                ((TextView) activity.findViewById(R.id.invite_total_money)).getText().toString());
        // The list must hold exactly the rows of the first page returned by the server.
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        // Newer invitees come first, so the seeded invitee sits at the last position.
        View last = list.findViewHolderForAdapterPosition(rows.size() - 1).itemView;
        assertEquals("阿美", ((TextView) last.findViewById(R.id.user_name)).getText().toString());
        // Row amounts carry the 元 suffix, while the header total does not.
        assertEquals("1.00元", ((TextView) last.findViewById(R.id.money)).getText().toString());

        activity.findViewById(R.id.invite_total_money_ll).performClick();
        assertEquals(HuntersIncomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling runs the work the click posted on the main thread, so it is done before the
        // invite step.
        shadowOf(Looper.getMainLooper()).idle();

        // Storage is granted before the invite tap, so any permission check made on the way to the
        // share dialog passes.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.invite_btn).performClick();
        // The share dialog appears asynchronously, so the test waits until a fragment with that
        // tag exists.
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("Share") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Share"));
    }
}
