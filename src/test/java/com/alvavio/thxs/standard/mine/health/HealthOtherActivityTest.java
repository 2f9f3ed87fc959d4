/*
 * Hosts MineFragment in a plain AppCompatActivity, waits until the energy counter shows the
 * logged-in user's info, then follows the counter's click to HealthOtherActivity. That page is
 * built from the very intent the fragment started, and must show the level 35 under the title 体力值.
 */
package com.alvavio.thxs.standard.mine.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.main.mvp.ui.fragment.MineFragment;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab's energy counter opens the energy page with the level user/getInfo gave.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthOtherActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void energyPageShowsTheLevelOfTheMineTab() throws Exception {
        TestBackend.login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment visible, as when its tab is selected; the wait below then looks for
        // the counter text.
        fragment.setUserVisibleHint(true);
        View tab = fragment.getView();
        // The click comes only after the counter has text, so it happens once the user info is on
        // the tab.
        TestBackend.until(() -> ((TextView) tab.findViewById(R.id.mine_today_task)).getText().length() > 0);

        tab.findViewById(R.id.mine_today_task_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HealthOtherActivity.class.getName(), next.getComponent().getClassName());
        // Building the page from the captured intent gives it whatever extras the tab attached.
        HealthOtherActivity page = Robolectric.buildActivity(HealthOtherActivity.class, next).setup().get();
        assertEquals("体力值", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("当前体力值：35", ((TextView) page.findViewById(R.id.now_tlz)).getText().toString());
    }
}
