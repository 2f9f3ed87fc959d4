/*
 * Hosts HomeFragment on a bare AppCompatActivity, waiting in open() until the rewards sheet has
 * rows. Each test then drives the map, the city picker, the tags, labels and banner, or the
 * permission refusal. Helpers shared by the tests do several jobs. list() and rows() find the
 * child list without throwing before it exists. row() lays a list out so its holders exist.
 * tapMap() turns a latitude and longitude into screen pixels using the map's visible bounds.
 * assertTaskPageOpened() idles and pops the next intent. The fields are set by show() and reused
 * by the helpers.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.citypicker.model.City;
import com.alvavio.thxs.standard.common.view.selectxsdialog.SelectXsDialog;
import com.alvavio.thxs.standard.home.channel.searchperson.SearchPersonActivity;
import com.alvavio.thxs.standard.home.city.SelectCityActivity;
import com.alvavio.thxs.standard.home.main.fragment.GcListFragment;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import stub.backend.StubBackend;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab, hosted on its own (MainActivity may not run here), with the location
 * permission granted, so the location stand-in reports the centre of Beijing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppCompatActivity host;
    private HomeFragment fragment;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Permissions are granted before show(), so the fragment finds them already granted when it
     * starts.
     */
    private void open() throws Exception {
        // The task pages open only on what the anti-fraud gate takes for a phone.
        Phone.realDevice();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        show();
        TestBackend.until(() -> rows() > 0);
    }

    /** Hosts the tab; not made visible: the list rows resize themselves on every pre-draw. */
    private void show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        fragment = new HomeFragment();
        Bundle args = new Bundle();
        // The fragment receives "1" as its "type" argument.
        args.putString("type", "1");
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so getView() works as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Returns null while the child page or its view is still missing. rows() turns that into 0, so
     * TestBackend.until keeps polling instead of throwing.
     */
    private RecyclerView list() {
        GcListFragment page = (GcListFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        return page == null || page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.mrecycleview);
    }

    private int rows() {
        RecyclerView list = list();
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 6000-pixel tall layout gives every row a holder. Without any layout,
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 360, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the map just above a place, where its marker is drawn (Web Mercator over the visible bounds). */
    private static void tapMap(MapView map, double lat, double lng) {
        MapStatus status = map.getMap().getMapStatus();
        DisplayMetrics screen = map.getResources().getDisplayMetrics();
        // The map is never laid out, because the host is not made visible, so its size can be 0.
        // The display size is used as a fallback.
        int width = map.getWidth() > 0 ? map.getWidth() : screen.widthPixels;
        int height = map.getHeight() > 0 ? map.getHeight() : screen.heightPixels;
        double west = status.bound.southwest.longitude;
        double east = status.bound.northeast.longitude;
        double north = mercator(status.bound.northeast.latitude);
        double south = mercator(status.bound.southwest.latitude);
        // For example, with bounds from 116.38 to 116.42 and a width of 1000, longitude 116.39955
        // maps to x = 0.01955 / 0.04 * 1000 = 488.75.
        float x = (float) ((lng - west) / (east - west) * width);
        // Rows are spaced by Mercator y, not by latitude. The 3-pixel shift lands the tap just
        // above the place.
        float y = (float) ((north - mercator(lat)) / (north - south) * height) - 3;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap. There is no move in between.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static double mercator(double lat) {
        // This is Mercator y = ln(tan(π/4 + φ/2)), with φ in radians. Latitude 0 gives
        // ln(tan(π/4)) = ln 1 = 0, and y grows faster than latitude toward the poles.
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private void assertTaskPageOpened(String uuid) {
        shadowOf(Looper.getMainLooper()).idle();
        // This reads the next start from the host, since the fragment starts activities through
        // its activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uuid, next.getStringExtra("uuid"));
    }

    @Test
    public void theMapShowsNearbyRewardsFollowsThePickedCityAndComesBack() throws Exception {
        // The returned StubBackend is kept so the test can read the location the app reports for
        // the logged-in user.
        StubBackend backend = TestBackend.start();
        TestBackend.login("13900001901");
        open();
        // the first fix of a logged-in user is reported to the backend (user/geo)
        TestBackend.until(() -> backend.location("13900001901") != null);
        // Index 0 of the reported location is the latitude.
        assertEquals(39.908748, backend.location("13900001901")[0], 1e-6);
        TextView city = fragment.getView().findViewById(R.id.select_city_txt);
        MapView map = fragment.getView().findViewById(R.id.bmapView);
        assertEquals("北京市", city.getText().toString());
        // The latitude is stored in preferences as a string, so it is compared with "" as the
        // default.
        assertEquals("39.908748", SPUtils.get(host, "location", "search_lat", ""));
        assertEquals("北京市", SPUtils.get(host, "location", "search_city", ""));
        assertEquals(14f, map.getMap().getMapStatus().zoom, 0.01);

        // At zoom 14 a tap takes in the rewards of the noodle shop and of the hot-pot place next
        // to it: the dialog offers all four, nearest first; picking one opens it.
        tapMap(map, 39.910748, 116.399550);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectXsDialog && dialog.isShowing());
        ListView titles = dialog.findViewById(R.id.lv_factory);
        assertEquals(4, titles.getAdapter().getCount());
        // Passing a null view is enough for this click. Position 1 is the second-nearest title,
        // which opens task "q-1006".
        titles.performItemClick(null, 1, 1);
        assertTaskPageOpened("q-1006");

        // Idle after each tap: it runs what the tap posted.
        fragment.getView().findViewById(R.id.select_city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("北京市", picker.getStringExtra("localcity"));
        assertEquals("-1", picker.getStringExtra("code"));

        // Type 1 marks a city picked by name, as the picker posts for the located city.
        City shanghai = new City("上海市", "上海市", "shanghai", "");
        shanghai.setType(1);
        RxBus.get().post("selectCity", shanghai);
        // A latitude below 32 separates the Shanghai target (31.23) from the Beijing one (39.91).
        // Waiting on both the label and the target avoids reading a map still moving.
        TestBackend.until(() -> "上海市".equals(city.getText().toString()) && map.getMap().getMapStatus().target.latitude < 32);
        assertEquals(31.230416, map.getMap().getMapStatus().target.latitude, 1e-6);

        fragment.getView().findViewById(R.id.back_mine_location).performClick();
        // back_mine_location returns the map to the user's own fix, so the target moves back above
        // 39 and the label back to Beijing.
        TestBackend.until(() -> map.getMap().getMapStatus().target.latitude > 39);
        assertEquals("北京市", city.getText().toString());
        assertEquals(39.908748, map.getMap().getMapStatus().target.latitude, 1e-6);
    }

    @Test
    public void withoutTheLocationPermissionTheRewardsAroundTheDefaultPlaceLoad() throws Exception {
        Phone.realDevice();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        show();

        // AndPermission asks from its own thread through its bridge screen; the user refuses there.
        Intent[] ask = new Intent[1];
        TestBackend.until(() -> (ask[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BridgeActivity.class.getName(), ask[0].getComponent().getClassName());
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, ask[0]).setup().get();
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        // The result goes back under the request code of the bridge's last permission request,
        // with one entry per permission asked.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        TestBackend.until(() -> rows() > 0);

        // Even without a fix, four rewards load, and a tap at the noodle shop still opens the
        // picker dialog.
        assertEquals(4, rows());
        tapMap(fragment.getView().findViewById(R.id.bmapView), 39.910748, 116.399550);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectXsDialog && dialog.isShowing());
    }

    @Test
    public void turningGpsOnRecentresOnTheNextFix() throws Exception {
        open();
        MapView map = fragment.getView().findViewById(R.id.bmapView);
        City shanghai = new City("上海市", "上海市", "shanghai", "");
        shanghai.setType(1);
        RxBus.get().post("selectCity", shanghai);
        TestBackend.until(() -> map.getMap().getMapStatus().target.latitude < 32);

        // What MainActivity's GPS observer calls when GPS is switched on; the next fix comes within
        // the 60 s scan span.
        fragment.updataLocation(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestBackend.until(() -> map.getMap().getMapStatus().target.latitude > 39);
        assertEquals(39.908748, map.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals("北京市", ((TextView) fragment.getView().findViewById(R.id.select_city_txt)).getText().toString());
    }

    @Test
    public void theSheetListsTheRewardsOfTheChosenTagAndTheLabelsOpenChannels() throws Exception {
        open();
        // Tag "推荐" first: four rewards, nearest first, in two columns.
        assertEquals(4, rows());
        View first = row(list(), 0);
        assertEquals("老街面馆拉面测评", text(first, R.id.item_title));
        assertEquals("美食", text(first, R.id.bq_txt_one));
        assertEquals("测评", text(first, R.id.bq_txt_two));
        assertEquals("35人获得福利", text(first, R.id.person_num));
        assertEquals("5.00元", text(first, R.id.reward_total_fen));
        assertEquals("0.50元", text(first, R.id.share_ll_fen));

        RecyclerView tags = fragment.getView().findViewById(R.id.gc_recyclerview);
        row(tags, 1).findViewById(R.id.gc_ll).performClick();
        // The second tag's list differs in count from the first tag's, so waiting for 5 shows the
        // switch took place.
        TestBackend.until(() -> rows() == 5);
        assertEquals(5, rows());
        first = row(list(), 0);
        assertEquals("老街面馆拉面测评", text(first, R.id.item_title));
        first.findViewById(R.id.ll).performClick();
        assertTaskPageOpened("q-1001");

        RecyclerView labels = fragment.getView().findViewById(R.id.label_recyclerview);
        assertEquals(3, labels.getAdapter().getItemCount());
        row(labels, 0).findViewById(R.id.shop_buy_btn).performClick();
        Intent channel = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchPersonActivity.class.getName(), channel.getComponent().getClassName());
        // The label travels as a Serializable extra and is cast back to read its name.
        assertEquals("美食", ((LableInfo) channel.getSerializableExtra("lableInfo")).getName());

        // the text banner shows the backend's home ads; a tap opens the ad shown
        TextView banner = fragment.getView().findViewById(R.id.tv_banner);
        TestBackend.until(() -> banner.getText().length() > 0);
        assertEquals("新人注册领现金红包", banner.getText().toString());
        banner.performClick();
        assertTaskPageOpened("a1");
    }

    @Test
    public void withoutAdsATapOnTheBannerOpensNothing() throws Exception {
        open();
        TextView banner = fragment.getView().findViewById(R.id.tv_banner);
        TestBackend.until(() -> banner.getText().length() > 0);
        // An empty AdvertInfo replaces the loaded ads. The banner then shows the placeholder text
        // and starts nothing when tapped.
        fragment.getAdvertListSuccess(new AdvertInfo());
        assertEquals("暂无广告，欢迎合作！", banner.getText().toString());
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aTagWithoutRewardsShowsTheEmptyState() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        GcListFragment page = new GcListFragment();
        Bundle args = new Bundle();
        // Tag 99 is the one this test expects to come back with no rewards.
        args.putInt("tagid", 99);
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View progress = page.getView().findViewById(R.id.pro_gress_bar);
        // The progress bar turning GONE marks the end of the load, since the row count alone stays
        // 0 either way.
        TestBackend.until(() -> progress.getVisibility() == View.GONE);

        RecyclerView list = page.getView().findViewById(R.id.mrecycleview);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(shows((ViewGroup) page.getView().findViewById(R.id.loading_layout), "暂无数据"));
    }

    /**
     * Searches depth-first and skips any child that is not VISIBLE, together with all its
     * descendants. && binds tighter than ||, so a match is either a TextView with exactly this
     * text or a group that contains one.
     */
    private static boolean shows(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())
                    || child instanceof ViewGroup && shows((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }
}
