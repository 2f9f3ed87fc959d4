package com.alvavio.thxs.standard.redbagtostore.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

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
 * J27: the arrive tab lists the arrival tasks now running near the user, nearest first, with the
 * theme window on top. Hosted in a plain activity, since MainActivity may not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagToStoreFragmentTest {

    public static class Host extends CustomBaseActivity {
        @Override
        protected void setupComponent(AppComponent appComponent) {
            // The fragment builds its own component.
        }

        @Override
        protected BasePresenter initPresenter() {
            return null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.fl_content);
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new RedBagToStoreFragment()).commitNow();
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theTabListsTheRunningArrivalTasksUnderTheThemeWindow() throws Exception {
        // Not made visible: the list rows resize themselves on every pre-draw, so frames would never
        // settle.
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        RecyclerView list = (RecyclerView) host.findViewById(R.id.mrecycleview);
        long end = System.currentTimeMillis() + 15000;
        while (list.getAdapter().getItemCount() < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Three running tasks (the expired one is left out) under the theme window, which alone
        // uses the window layout.
        assertEquals(4, list.getAdapter().getItemCount());
        int window = list.getAdapter().getItemViewType(0);
        for (int i = 1; i < 4; i++) {
            assertNotEquals(window, list.getAdapter().getItemViewType(i));
        }
    }
}
