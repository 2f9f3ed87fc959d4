/*
 * Runs a map search results screen: a Baidu map showing the device location and three fixed
 * markers, above a list that switches between two tabs. onCreate reads the search text from the
 * intent, binds views, then initView sets up the map, location layer, orientation sensor, location
 * client and search box watcher before setXs selects the first tab. Each tab switch restyles both
 * tab buttons, rebuilds the list adapter from a fixed string array, and redraws markers through
 * clearMarks followed by initMarker. The shared field type records the active tab so the "more"
 * button opens the matching list screen. Location fixes arrive asynchronously on
 * MyLocationListener, which feeds the map's location layer.
 */
package com.alvavio.thxs.standard.home.search;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListShAdapter;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListXsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SensorEventListener so the activity itself can be registered for orientation updates
 * in initView and unregistered in onDestroy.
 */
public class SearchMapListActivity extends CustomBaseActivity implements SensorEventListener {


    /**
     * These view fields are assigned by SearchMapListActivity_ViewBinding from the layout ids and
     * are set back to null when it unbinds.
     */
    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.map_xs_txt)
    TextView mapXsTxt;
    @BindView(R.id.map_xs_btn)
    LinearLayout mapXsBtn;
    @BindView(R.id.map_sh_txt)
    TextView mapShTxt;
    @BindView(R.id.map_sh_btn)
    LinearLayout mapShBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.more_btn)
    LinearLayout moreBtn;

    private BaiduMap mBaiduMap;

    private SensorManager mSensorManager;
    //定位相关
    private boolean isFirstLoc = true;// 是否首次定位

    private MyLocationConfiguration.LocationMode mCurrentMode;
    private MyLocationConfiguration.LocationMode locationMode;
    private BitmapDescriptor bitmapDescriptor;
    private int accuracyCircleFillColor;
    private int accuracyCircleStrokeColor;
    /**
     * Overwritten to false in initView before the location configuration is built, so the layer is
     * drawn without heading.
     */
    private boolean enableDirection = true;

    private MyLocationData myLocationData;
    private LocationClient mLocClient;
    /**
     * Created by the field initializer so the listener already exists when initLocation registers
     * it.
     */
    private MyLocationListener myListener = new MyLocationListener();
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;

    private double moveCurrentLat = 0.0;
    private double moveCurrentLon = 0.0;


    private boolean isLocationLayerEnable = true;
    /**
     * The three lists are kept parallel: index i of latLngs and bitmapDescriptors gives the marker
     * stored at index i of markers. initMarker appends to all three and clearMarks empties all
     * three.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();
    private List<LatLng> latLngs = new ArrayList<>();

    /**
     * Set from the "searchNmae" intent extra in onCreate and shown in the search box by initView.
     */
    private String searchNmae = "";
    /**
     * Fixed titles for the first tab's rows; name1 holds the names for the second tab's rows.
     */
    private String[] name = {"百度发起“拒绝野味，守护健康”倡议，携手众明星在线公益科普", "武汉：滞留在汉的外地人可出城 但要坚持错峰出城", "西雅特全新Cupra LEON亮相 高尔夫的表兄弟"};
    private String[] name1 = {"牛巴店(兴隆大都会店)", "豪客来(万达广场)", "爱斯米牛排自助(万达广场)"};
    private List<QuestListBean.RowsBean> xsListBeans = new ArrayList<>();
    private SearchListXsAdapter mAdapter;
    private List<ShListBean.RowsBean> shListBeans = new ArrayList<>();
    private SearchListShAdapter mShAdapter;
    /**
     * 1 while the first tab is active, 2 while the second is; written by setXs and setSh and read
     * when the more button is clicked.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_search_map_list);
        searchNmae = getIntent().getStringExtra("searchNmae");

        // Binding has to happen before initView, which dereferences mMapView, homeSearch and the
        // tab views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        initView();
        // Selecting the first tab on start fills the list and places the markers before any click.
        setXs();
    }

    private void initView() {

        //去掉放大镜，比例尺
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();


        UiSettings uiSetting = mBaiduMap.getUiSettings();
        //唯指南针
        uiSetting.setCompassEnabled(true);
        // Tilt and rotation gestures are turned off, so users can only pan and zoom the map.
        uiSetting.setOverlookingGesturesEnabled(false);
        uiSetting.setRotateGesturesEnabled(false);

        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        enableDirection = false;
        // Fill and stroke of the accuracy circle both use the same color resource.
        accuracyCircleFillColor = getResources().getColor(R.color.all_alpha);
        accuracyCircleStrokeColor = getResources().getColor(R.color.all_alpha);
        MyLocationConfiguration config = new MyLocationConfiguration(
                locationMode, enableDirection, bitmapDescriptor,
                accuracyCircleFillColor, accuracyCircleStrokeColor);

        mBaiduMap.setMyLocationConfiguration(config);
        // 获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;// 设置普通模式



        // 注册传感器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);

        //定位配置

        initLocation();

        homeSearch.setText(searchNmae);

        // Clearing the search box closes this screen. Unlike onBackPressed, this path posts no
        // RxBus event.
        homeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, deleting the last remaining character makes s empty, and the
                // activity finishes at once.
                if(TextUtils.isEmpty(s.toString())){
                    finish();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void initLocation() {

        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("gcj02"); // 设置坐标类型
        // A scan span of 0 asks for a single location fix instead of periodic updates.
        option.setScanSpan(0);
        mLocClient.setLocOption(option);
        // Starts locating asynchronously; results are delivered to myListener.onReceiveLocation.
        mLocClient.start();
    }

    /**
     * The binding class wires all five ids to this method through debouncing click listeners.
     */
    @OnClick({R.id.iv_back_ll, R.id.map_xs_btn, R.id.map_sh_btn, R.id.more_btn,R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.map_xs_btn:
                setXs();
                break;
            case R.id.map_sh_btn:
                setSh();
                break;
            case R.id.more_btn:
                // The active tab picks the target: type 1 opens SearchMoreListActivity, and any
                // other value opens SearchMoreSHListActivity.
                if(type == 1){
                    startActivity(new Intent(SearchMapListActivity.this,SearchMoreListActivity.class));
                }else{
                    startActivity(new Intent(SearchMapListActivity.this,SearchMoreSHListActivity.class));
                }
                break;
            case R.id.search_btn:
                // This screen finishes after launching the list search, so going back from
                // SearchListActivity does not return here.
                startActivity(new Intent(SearchMapListActivity.this,SearchListActivity.class));
                finish();
                break;
        }
    }


    /**
     * Builds one row per entry of name with only the title set. Each call creates a fresh adapter
     * and layout manager, which replace whatever the RecyclerView held before.
     */
    private void initXs() {

        xsListBeans = new ArrayList<>();

        for (int i = 0; i < name.length; i++) {
            QuestListBean.RowsBean rowsBean = new QuestListBean.RowsBean();
            rowsBean.setTitle(name[i]);
            xsListBeans.add(rowsBean);
        }


        mAdapter = new SearchListXsAdapter(SearchMapListActivity.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(SearchMapListActivity.this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setData(xsListBeans);
        // Nested scrolling is disabled here; initSh does not make this call.
        recyclerview.setNestedScrollingEnabled(false);

    }

    /**
     * Builds one row per entry of name1 with only the business name set, then installs a new
     * adapter and layout manager.
     */
    private void initSh() {


        shListBeans = new ArrayList<>();
        ShListBean shListBean = new ShListBean();

        shListBean.setTotal(name1.length);

        for (int i = 0; i < name1.length; i++) {
            ShListBean.RowsBean shBean = new ShListBean.RowsBean();
            shBean.setBiz_name(name1[i]);
            shListBeans.add(shBean);
        }

        mShAdapter = new SearchListShAdapter(SearchMapListActivity.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(SearchMapListActivity.this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mShAdapter);
        mShAdapter.setData(shListBeans);


    }

    /**
     * The selected tab button gets the 40dp height, selected background and 15sp dark text; the
     * other gets 30dp, 13sp and light text. The list and markers are then rebuilt.
     */
    private void setXs() {
        type = 1;

        mapXsBtn.setBackground(getResources().getDrawable(R.drawable.shap_search_map_bg));

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mapXsBtn.getLayoutParams();
        layoutParams1.height = Util.dip2px(SearchMapListActivity.this, 40);
        mapXsBtn.setLayoutParams(layoutParams1);

        mapShBtn.setBackground(getResources().getDrawable(R.drawable.shap_search_map_bg_unselect));

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mapShBtn.getLayoutParams();
        layoutParams2.height = Util.dip2px(SearchMapListActivity.this, 30);
        mapShBtn.setLayoutParams(layoutParams2);

        mapXsTxt.setTextSize(15);
        mapXsTxt.setTextColor(getResources().getColor(R.color.c_4a4949));

        mapShTxt.setTextSize(13);
        mapShTxt.setTextColor(getResources().getColor(R.color.c_cccccc));

        initXs();

        // Clearing first matters because initMarker appends to the lists and indexes them
        // together. Without it, a second switch would grow latLngs to 6 entries and draw each of
        // the three markers twice.
        clearMarks();
        initMarker();
    }

    private void setSh() {
        type = 2;

        // The unselected first-tab button uses a separate drawable from the unselected second-tab
        // one.
        mapXsBtn.setBackground(getResources().getDrawable(R.drawable.shap_search_map_ledt_unselect));

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mapXsBtn.getLayoutParams();
        layoutParams1.height = Util.dip2px(SearchMapListActivity.this, 30);
        mapXsBtn.setLayoutParams(layoutParams1);

        mapShBtn.setBackground(getResources().getDrawable(R.drawable.shap_search_map_bg));

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mapShBtn.getLayoutParams();
        layoutParams2.height = Util.dip2px(SearchMapListActivity.this, 40);
        mapShBtn.setLayoutParams(layoutParams2);

        mapXsTxt.setTextSize(13);
        mapXsTxt.setTextColor(getResources().getColor(R.color.c_cccccc));

        mapShTxt.setTextSize(15);
        mapShTxt.setTextColor(getResources().getColor(R.color.c_4a4949));


        initSh();


        clearMarks();
        initMarker();
    }


    @Override
    public void onBackPressed() {
        // Posts true under the "refsearchtag" tag so any RxBus subscriber can react, then closes
        // the screen.
        RxBus.get().post("refsearchtag", true);
        finish();
    }

    /**
     * Removes each marker overlay from the map, then empties all three parallel lists.
     */
    private void clearMarks() {
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        // The removal loop has to run before markers.clear(); once the list is cleared, those
        // overlays can no longer be reached.
        bitmapDescriptors.clear();
        latLngs.clear();
        markers.clear();
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Called by the location client with each fix. It stores latitude, longitude and radius,
         * then pushes them with mCurrentDirection into the map's location layer.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                // Returns early on a null fix, and also once unbind has set mMapView to null.
                return;
            }

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            Log.e("map-----Current", mCurrentLat + "--" + mCurrentLon);
            mCurrentAccracy = location.getRadius();

            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(myLocationData);

            if (isFirstLoc) {
                LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(target).zoom(16.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

        }

    }

    /**
     * Appends three fixed positions and three icons, then adds one drop-animated marker per index.
     * It expects empty lists on entry, since the loop pairs latLngs[i] with bitmapDescriptors[i]
     * across the full size.
     */
    public void initMarker() {
        LatLng latLng = new LatLng(41.762013, 123.437833);
        LatLng latLng1 = new LatLng(41.755232, 123.444768);
        LatLng latLng2 = new LatLng(41.758555, 123.447715);
        latLngs.add(latLng);
        latLngs.add(latLng1);
        latLngs.add(latLng2);

        //marka
        BitmapDescriptor bitmapA = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_marka);
        //markb
        BitmapDescriptor bitmapB = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_markb);
        //markc
        BitmapDescriptor bitmapC = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_markc);
        bitmapDescriptors.add(bitmapA);
        bitmapDescriptors.add(bitmapB);
        bitmapDescriptors.add(bitmapC);


        for (int i = 0; i < latLngs.size(); i++) {

            OverlayOptions option = new MarkerOptions()
                    .position(latLngs.get(i))
                    .icon(bitmapDescriptors.get(i))
                    .zIndex(9);
            // The cast holds because option was built as a MarkerOptions.
            MarkerOptions markerOptions = (MarkerOptions) option;
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.drop);

            // The returned overlay is kept as a Marker so clearMarks can remove it later.
            Marker marker = (Marker) (mBaiduMap.addOverlay(markerOptions));
            markers.add(marker);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to MapView so it resumes and pauses its rendering together with
        // the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the sensor and the location client before disabling the location layer and
        // destroying the map view, so late callbacks do not reach a destroyed map.
        super.onDestroy();
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        // 停止定位
        mLocClient.stop();

        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
