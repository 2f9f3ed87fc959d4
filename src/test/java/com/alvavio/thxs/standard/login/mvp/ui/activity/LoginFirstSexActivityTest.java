/*
 * Walks three screens by hand: each intent started by one activity is taken from Robolectric's
 * queue and used to build the next activity. The test logs in by SMS first and checks the extras
 * and list rows each screen shows. It ends by reading the saved profile through user/getInfo.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * A new user picks sex, age group and birth year; user/saveBaseInfo saves them and its authFlag
 * sends an SMS-registered user on to bind WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFirstSexActivityTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Measuring and laying out the list makes it create view holders; without a layout pass,
     * findViewHolderForAdapterPosition returns null. measure(0, 0) passes unspecified specs, and
     * layout gives the list 360 by 1280.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.mrecycleview);
        list.measure(0, 0);
        list.layout(0, 0, 360, 1280);
        return list;
    }

    /**
     * The position must already have been laid out by list().
     */
    private static TextView row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content);
    }

    /**
     * Waits, since a screen may start the next one only after a backend reply, then takes the
     * intent off the queue.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sexAgeGroupAndYearAreSavedThenWeChatIsToBeBound() throws Exception {
        String token = TestBackend.login("13910001101");
        LoginFirstSexActivity sexScreen = Robolectric.buildActivity(LoginFirstSexActivity.class).setup().get();
        sexScreen.findViewById(R.id.man).performClick();
        Intent toGroups = next(sexScreen);
        // Man is passed on as sex 1.
        assertEquals(1, toGroups.getIntExtra("sex", 0));

        LoginFirstAgeGroupActivity groupScreen = Robolectric.buildActivity(LoginFirstAgeGroupActivity.class, toGroups).setup().get();
        RecyclerView groups = list(groupScreen);
        assertEquals(4, groups.getAdapter().getItemCount());
        assertEquals("26~35岁", row(groups, 1).getText().toString());
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_ll).performClick();
        Intent toYears = next(groupScreen);

        LoginFirstAgeActivity yearScreen = Robolectric.buildActivity(LoginFirstAgeActivity.class, toYears).setup().get();
        yearScreen.findViewById(R.id.finish).performClick();
        // Drains the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择出生年份", ShadowToast.getTextOfLatestToast());
        RecyclerView years = list(yearScreen);
        assertEquals(10, years.getAdapter().getItemCount());
        // Row 0 is the current year minus 35, the oldest birth year in the chosen 26~35 group;
        // with current year Y it reads Y−35, and that year is what the save stores.
        String oldest = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 35);
        assertEquals(oldest, row(years, 0).getText().toString());
        years.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_ll).performClick();
        yearScreen.findViewById(R.id.finish).performClick();

        // This SMS-registered user is sent on to BindWxActivity once the save returns.
        assertEquals(BindWxActivity.class.getName(), next(yearScreen).getComponent().getClassName());
        JsonObject user = TestBackend.post("user/getInfo", "{}", token).getAsJsonObject("data");
        assertEquals(oldest, user.get("birthday").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        // The save also marks the base info as filled.
        assertEquals(1, user.get("isFilledBaseInfo").getAsInt());
    }
}
