/*
 * Registers a subscriber on RxBus "selectCity" before each test, opens the city screen with "北京市"
 * as the located city, and unregisters afterwards. One test types a search and taps the single
 * place found, expecting a type-0 City with the province and latitude. The other lays out the city
 * list by hand and taps the location row, expecting a type-1 City carrying the name. Both expect
 * exactly one post and a finishing screen.
 */
package com.alvavio.thxs.standard.home.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.citypicker.model.City;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The home map's city button opens this screen with the located city; what the user picks
 * reaches the map through RxBus "selectCity" — a searched place with its coordinates (type 0), the
 * located city by name (type 1) — and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    /**
     * JUnit creates a new instance for each test method, so this list holds only the cities posted
     * during the current test.
     */
    private final List<City> picked = new ArrayList<>();
    private Observable<City> selectCity;
    private ActivityController<SelectCityActivity> controller;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void open() {
        // Registering happens before the activity is built, so every post the screen makes can
        // reach the subscriber.
        selectCity = RxBus.get().register("selectCity", City.class);
        selectCity.subscribe(new Action1<City>() {
            @Override
            public void call(City city) {
                // The tests read this list straight after the tap, with no idling in between.
                picked.add(city);
            }
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCityActivity.class);
        intent.putExtra("localcity", "北京市");
        intent.putExtra("code", "-1");
        intent.putExtra("type", 0);
        controller = Robolectric.buildActivity(SelectCityActivity.class, intent).setup();
    }

    @After
    public void close() {
        // Unregistering keeps this test's subscriber from also receiving the next test's posts.
        RxBus.get().unregister("selectCity", selectCity);
    }

    @Test
    public void aSearchedPlaceIsPostedWithItsCoordinates() {
        SelectCityActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.cp_search_box)).setText("天安门");
        // Setting the text starts the search. Idling runs the posted work before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView places = (ListView) activity.findViewById(R.id.search_recyclerview);
        assertEquals(1, places.getAdapter().getCount());
        // Position 0 is the only place found. Its latitude is compared with a tolerance of 1e-6.
        places.performItemClick(places.getChildAt(0), 0, 0);

        assertEquals(1, picked.size());
        assertEquals(0, picked.get(0).getType());
        assertEquals("北京市", picked.get(0).getProvince());
        assertEquals(39.908823, picked.get(0).getLocation().latitude, 1e-6);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLocatedCityIsPostedByName() {
        SelectCityActivity activity = controller.get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.cp_city_recyclerview);
        // measure(0, 0) is an UNSPECIFIED measure. Laying the list out at 360 by 640 creates the
        // holder for position 0, which would otherwise be null.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cp_list_item_location_layout).performClick();

        assertEquals(1, picked.size());
        assertEquals(1, picked.get(0).getType());
        assertEquals("北京市", picked.get(0).getName());
        assertTrue(activity.isFinishing());
    }
}
