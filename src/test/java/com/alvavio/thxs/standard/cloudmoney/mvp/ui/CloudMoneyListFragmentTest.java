package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Mission square (MainActivity creates it behind its signature check, so it is hosted on its
 * own): the category 0 missions from mission/list with their audience labels, and the banner of
 * channel 40.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudMoneyListFragmentTest {

    /** The list fragments hand their paging to a CustomBaseActivity host. */
    public static class Host extends CustomBaseActivity {
        @Override
        protected void setupComponent(AppComponent appComponent) {
            // The fragment builds its own component.
        }

        @Override
        protected BasePresenter initPresenter() {
            return null;
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void squareListsMissionsUnderTheBanner() throws Exception {
        TestBackend.login("13800000001");
        // not made visible: the banner pages re-size themselves on every pre-draw
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        CloudMoneyListFragment fragment = new CloudMoneyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.mrecycleview);
        View banner = fragment.getView().findViewById(R.id.banner_normal);
        TestBackend.until(() -> list.getAdapter().getItemCount() > 0 && banner.getVisibility() == View.VISIBLE);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);

        assertEquals("云赚", ((TextView) fragment.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("下载体验领奖励", ((TextView) row.findViewById(R.id.cloud_money_title)).getText().toString());
        assertEquals("1.00", ((TextView) row.findViewById(R.id.cloud_money_totle)).getText().toString());
        assertEquals(" 18~60岁 全国 安卓", ((TextView) row.findViewById(R.id.cloud_money_term_one)).getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
