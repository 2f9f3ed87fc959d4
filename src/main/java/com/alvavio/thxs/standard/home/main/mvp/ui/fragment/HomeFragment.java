/*
 * Drives a home screen that combines a Baidu map, a draggable bottom sheet and a scrolling text
 * advert banner. On creation it registers three RxBus channels, sets up the map, the orientation
 * sensor, the bottom sheet and the tag strip, and requests adverts and labels. The location
 * permission result then either starts the location client or falls back to the saved or default
 * coordinates. Each location fix, city pick or finished map move sends a centre point to the
 * presenter, and the marks it returns are filtered by the visible bounds and drawn as markers.
 * Tapping a marker opens a detail page, or a picker dialog first when several marks lie close
 * together.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.weight.flowtag.FlowTagLayout;
import com.alvavio.base.weight.flowtag.TagAdapter;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.citypicker.model.City;
import com.alvavio.thxs.standard.common.citypicker.model.LocatedCity;
import com.alvavio.thxs.standard.common.view.RangeSeekBar;
import com.alvavio.thxs.standard.common.view.fragment.LazyLoadFragment;
import com.alvavio.thxs.standard.common.view.selectxsdialog.SelectXsDialog;
import com.alvavio.thxs.standard.home.city.SelectCityActivity;
import com.alvavio.thxs.standard.home.main.di.component.DaggerHomeComponent;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule;
import com.alvavio.thxs.standard.home.main.fragment.GcListFragment;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;
import com.alvavio.thxs.standard.home.main.mvp.ui.HomeView;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.GcAdapter;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.LabelAdapter;
import com.alvavio.thxs.standard.home.ranking.RankingListActivity;
import com.alvavio.thxs.standard.home.search.SearchTagActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.store.homered.HomeRedBannerActivity;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements HomeView so the injected presenter can hand back advert, tag, label and mark results.
 * It also implements SensorEventListener for the compass heading and OnGetPoiSearchResultListener
 * for the city-name searches started by the selectCity channel.
 */
public class HomeFragment extends LazyLoadFragment implements HomeView, SensorEventListener, OnGetPoiSearchResultListener {


    @BindView(R.id.back_mine_location)
    ImageView backMineLocation;
    @BindView(R.id.home_drawerlayout)
    DrawerLayout homeDrawerlayout;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.select_city)
    RelativeLayout select_city;
    @BindView(R.id.select_city_txt)
    TextView selectCityTxt;
    @BindView(R.id.icon_home_search_message)
    ImageView iconHomeSearchMessage;
    @BindView(R.id.icon_home_search_right)
    LinearLayout iconHomeSearchRight;
    @BindView(R.id.top_search)
    RelativeLayout top_search;

    @BindView(R.id.icon_home_locaton_down)
    ImageView iconHomeLocatonDown;

    @BindView(R.id.home_search)
    TextView home_search;
    private TextView home_search_reset;
    private TextView home_search_sure;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;

    @BindView(R.id.top_head_stateubar)
    LinearLayout top_head_stateubar;

    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;

    @BindView(R.id.yellow_circle)
    TextView yellow_circle;
    /**
     * Looked up by id in onCreateView after ButterKnife binding rather than bound by annotation;
     * the fragment forwards its onResume, onPause and onDestroyView lifecycle calls to it.
     */
    MapView mMapView;
    @BindView(R.id.up_down_img)
    ImageView up_down_img;
    @BindView(R.id.up_down_img_ll)
    LinearLayout up_down_img_ll;
    @BindView(R.id.scroll_head)
    LinearLayout scroll_head;
    @BindView(R.id.alaph_bg)
    LinearLayout alaph_bg;
    @BindView(R.id.ddhb)
    SVGAImageView ddhb;


    private BaiduMap mBaiduMap;

    // 定位相关
    private MyLocationData myLocationData;
    private LocationClient mLocClient;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private PoiSearch mPoiSearch = null;
    private ValueAnimator arrowAnimator;
    private LocatedCity locatedCity = null;
    /**
     * City name from the last successful fix. It stays empty until such a fix arrives. The
     * return-to-location button shows it and the city picker receives it.
     */
    private String locatincity = "";
    private boolean isopen = true;

    private MyLocationListener myListener = new MyLocationListener();
    private BottomSheetBehavior behavior;

    // 定位图标
    private BitmapDescriptor bitmapDescriptor;
    private int accuracyCircleFillColor;
    private int accuracyCircleStrokeColor;
    private float mCurrentAccracy;

    /**
     * Last orientation reading. onSensorChanged pushes new location data only when a reading
     * differs from this value by more than one.
     */
    private Double lastX = 0.0;
    private SensorManager mSensorManager;
    private int mCurrentDirection = 0;
    /**
     * Default coordinates used until a fix arrives. The failed-fix branch and the
     * denied-permission path also fall back to these values.
     */
    private double mCurrentLat = 39.908748;
    private double mCurrentLon = 116.397550;
    private double moveCurrentLat = 0.0;
    private double moveCurrentLon = 0.0;
    /**
     * True until MyLocationListener handles its first fix. While it is true, the ref_mine_info
     * channel ignores its events. updataLocation(true) sets it back to true, so the next fix
     * recentres the map again.
     */
    private boolean isFirstLoc = true;
    private boolean firstvisible = true;// 第一次可见
    private boolean isLocationLayerEnable = true;

    //标记
    private LatLngBounds latLngBounds;
    private boolean enableDirection = true;
    private MyLocationConfiguration.LocationMode locationMode;// 定位的模式（跟随，罗盘...）
    private int marktype = 1;

    /**
     * markBeans holds every mark from the last query. mapmarkBeans, markers, bitmapDescriptors and
     * latLngs are parallel lists that hold only the marks inside the visible bounds. Marker clicks
     * rely on index i in markers matching index i in mapmarkBeans.
     */
    private List<MarkBean> markBeans = new ArrayList<>();
    private List<MarkBean> mapmarkBeans = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();
    private List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();
    private List<LatLng> latLngs = new ArrayList<>();
    private boolean isfirstExpand = true;

    //data
    private String[] sextag = new String[]{"无限制", "男", "女"};
    private String[] storetag = new String[]{"美食", "生活", "娱乐", "购物", "无限制"};
    private List<String> sexList = new ArrayList<>();
    private List<String> storeList = new ArrayList<>();
    /**
     * Filter values sent with every mark query. clearSearchInfo restores these defaults.
     */
    private String sexStrtype = "0";
    private String storeStr = "";
    private String minage = "0";
    private String maxage = "99";



    /**
     * Adverts in banner order. The banner click handler indexes this list by position. It stays
     * empty when the response has no adverts, so tapping the placeholder line opens nothing.
     */
    private List<AdvertInfo.AdMapTopBean> adlist = new ArrayList<>();
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.right_ll)
    LinearLayout right_ll;
    String userinfo = "";
    String userid = "";

    //查询
    private GcAdapter gcAdapter;
    private LabelAdapter labelAdapter;
    @BindView(R.id.label_recyclerview)
    RecyclerView label_recyclerview;
    private QuestListBean questListBean;

    //gc一起
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.gc_recyclerview)
    RecyclerView gc_recyclerview;

    //fragment
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private GcListFragment gcListFragment;
    private Polygon mPolygon;
    /**
     * Integer part of the last slide offset. Because the cast truncates, it is 1 only when the
     * sheet reached full expansion. The intermediate-state branch uses it to choose the arrow
     * rotation.
     */
    private int recordslideOffset = 0;
    private boolean hasNextPage = false;
    private int pageIndex = 1;
    /**
     * Tag id passed to the list fragment. It is set to the first tag when tags load and to the
     * tapped tag afterwards.
     */
    private int tagid = 1;

    Unbinder unbinder;
    /**
     * Centre of the map after the last finished move.
     */
    private double locationlat = 0.0, locationlng = 0.0;
    Observable<Boolean> refmineinfo;
    Observable<City> selectCity;
    Observable<Boolean> permisson;
    private FlowTagLayout search_sex;
    private FlowTagLayout search_store;
    private RangeSeekBar rangeSeekBar;
    LoginInfoBean loginInfoBean;
    private TagAdapter<String> sexTagAdapter, storeTagAdapter;

    private String showtype = "1";


    @Inject
    HomePresenter presenter;
    private DialogFragment setDialog = null;

    /**
     * Builds the Dagger component and injects this fragment. The presenter field is null until
     * this injection has run.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must return a bundle here, because getString is called on it directly; with
        // no arguments this throws NullPointerException.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        mMapView = view.findViewById(R.id.bmapView);
        Bundle bundle = getArguments();
        showtype = bundle.getString("type", "1");
        // Runs only after the binding and the map lookup, because initview reads the bound views
        // and mMapView.
        initview();
        return view;
    }

    private void initview() {
        // Profile refresh events rebuild the list fragment, but only after the location listener
        // has handled its first fix.
        refmineinfo = RxBus.get().register("ref_mine_info", Boolean.class);
        refmineinfo.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean refmineinfo) {
                if (!isFirstLoc) {
                    refrushQuery();
                }
            }
        });

        // A picked city of type 0 carries coordinates, so the map recentres on it directly. Any
        // other type is resolved by a one-result POI search on the city name, and the answer
        // arrives in onGetPoiResult.
        selectCity = RxBus.get().register("selectCity", City.class);
        selectCity.subscribe(new Action1<City>() {
            @Override
            public void call(City city) {
                if (city.getType() == 0) {
                    toPoiLocation(city.getLocation());
                    selectCityTxt.setText(city.getProvince());
                    childGetLocation(city.getLocation());
                } else {
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city(city.getName())
                            .keyword(city.getName())
                            .pageCapacity(1)
                            .cityLimit(true)
                            .scope(1));
                }
            }
        });

        // A true permission event calls initLocation, which stops and replaces any running
        // location client.
        permisson = RxBus.get().register("permisson", Boolean.class);
        permisson.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    //定位
                    initLocation();
                }

            }
        });
        setTranslateAnimation(up_down_img);
        // 初始化地图
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(HomeFragment.this);
        label_recyclerview.setNestedScrollingEnabled(false);
        gc_recyclerview.setNestedScrollingEnabled(false);
        // SetMap creates mBaiduMap, so it must run before initMarkListener, which attaches to that
        // map. The banner and marker handlers read behavior, which setBehavior creates.
        SetMap();
        setBehavior();
        SetGcAdapter();
        getLable();
        getAdvert();
        initMarkListener();

        // Banner taps are ignored while the sheet is fully expanded, or when the position has no
        // advert behind it, as happens with the placeholder line.
        tv_banner.setItemOnClickListener(new ITextBannerItemClickListener() {

            @Override
            public void onItemClick(String data, int position) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//弹起禁止点击
                    return;
                }
                if (position >= adlist.size()) {
                    return;
                }
                // Opens the advert's web page with the advert id as uuid and a reward value of 0.
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(adlist.get(position).getId());
                xsValueBean.setFen("0");
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(0);
                StartActivityUtil.StartActivityToXsWeb(getActivity(), xsValueBean);
            }
        });

    }


    /**
     * Copies the fixed tag arrays into the lists and their adapters. The lists are not cleared
     * first, so a second call appends duplicates.
     */
    private void initFlowData() {
        for (int i = 0; i < sextag.length; i++) {
            sexList.add(sextag[i]);
        }
        sexTagAdapter.onlyAddAll(sexList);


        for (int i = 0; i < storetag.length; i++) {
            storeList.add(storetag[i]);
        }
        storeTagAdapter.onlyAddAll(storeList);
    }

    //清除筛选信息
    private void clearSearchInfo() {
        search_sex.clearAllOption();
        search_store.clearAllOption();
        sexStrtype = "0";
        storeStr = "";
        rangeSeekBar.reset();
        minage = "0";
        maxage = "99";

    }

    /**
     * Hides the map child at index 1 when it is an ImageView or ZoomControls, then sets zoom
     * limits and gestures. After that it starts orientation sensing, asks for location permission
     * and listens for finished map moves.
     */
    private void SetMap() {
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();// 获取到BaiduMap的控制器，方便操作地图
        // The starting zoom of 16 falls inside the 12 to 21 range set next. All later recentring
        // uses zoom 14.
        final MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16);
        mBaiduMap.animateMapStatus(msu);

        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        //UI属性的构造器
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //显示指南针
        uiSettings.setCompassEnabled(true);
        //禁止俯仰地图
        uiSettings.setOverlookingGesturesEnabled(false);
        //禁用旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        enableDirection = false;

        // 获取传感器管理服务传感器管理
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The orientation sensor supplies the heading in values[0], which onSensorChanged turns
        // into the direction of the location arrow.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);


        //申请定位权限是否开启
        checkPermission(Permission.Group.LOCATION);

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs after every finished pan or zoom, including the animated recentring done by the
            // location and city code. It stores the new visible bounds and centre, then queries
            // marks around that centre. The bounds must be stored before initMarker filters by
            // them.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                final LatLng latLng = mapStatus.target;
                if (latLng != null && mMapView != null) {
                    latLngBounds = mapStatus.bound;
                    locationlat = latLng.latitude;
                    locationlng = latLng.longitude;
                    final LatLng mp = new LatLng(locationlat, locationlng);
                    childGetLocation(mp);
                }


            }
        });
    }

    /**
     * Every mark query passes a fixed distance of 10000 together with the point.
     */
    private void childGetLocation(final LatLng mp) {
        getQuestLocation(mp.latitude, mp.longitude, 10000);

    }

    /**
     * Ties the bottom sheet state to the elevation of the top controls and to the rotation of the
     * arrow.
     */
    private void setBehavior() {
        behavior = BottomSheetBehavior.from(bottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When expanded, the top controls drop to elevation 0 and the arrow turns to 180
                // degrees. When collapsed, elevation goes back to 10 and the arrow to 360 degrees.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    select_city.setElevation(0);
                    search_rl.setElevation(0);
                    right_ll.setElevation(0);
                    up_down_img.setRotation(180);
                    if (isfirstExpand) {
                        isfirstExpand = false;
                    }

                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    select_city.setElevation(10);
                    search_rl.setElevation(10);
                    right_ll.setElevation(10);
                    up_down_img.setRotation(360);
                } else {
                    if (recordslideOffset == 1) {
                        up_down_img.setRotation(180);
                    } else {
                        up_down_img.setRotation(360);
                    }

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. The yellow bars use
                // an alpha of 255 times the offset, so 0.5 gives 127, and the grey backdrop
                // reaches alpha 150 at full expansion.
                recordslideOffset = (int) slideOffset;
                top_head_stateubar.setBackgroundColor(Color.argb((int) (255 * slideOffset), 255, 186, 0));// 设置顶部title的渐变效果
                yellow_circle.setBackgroundColor(Color.argb((int) (255 * slideOffset), 255, 186, 0));// 设置选择地区title的渐变效果
                alaph_bg.setBackgroundColor(Color.argb((int) (150 * slideOffset), 142, 139, 139));//附近宝箱的背景色渐变度
            }
        });
    }


    /**
     * Builds a horizontal tag strip sized by the screen width. Tapping a tag stores its id and
     * rebuilds the list fragment.
     */
    private void SetGcAdapter() {
        int imgwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        gcAdapter = new GcAdapter(getActivity(), imgwidth, gc_recyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        gc_recyclerview.setLayoutManager(llm);
        gc_recyclerview.setAdapter(gcAdapter);
        gcAdapter.setCusClickListener(new GcAdapter.addClickListener() {
            @Override
            public void addClick(AdvertInfo.TagsBean tagsBean) {
                tagid = tagsBean.getId();
                refrushQuery();
            }
        });

    }

    /**
     * Removes the previous list fragment inside the same transaction that adds its replacement.
     * Before the first build there is nothing to remove.
     */
    private void hideFragment(FragmentTransaction manster) {
        if (gcListFragment != null) {
            manster.remove(gcListFragment);
        }
    }


    /**
     * Always builds a new GcListFragment with the current tag and the own position, not the map
     * centre, then replaces the container content. commitAllowingStateLoss lets this run from
     * RxBus or network callbacks after state has been saved, but such a change is lost if the
     * state is later restored.
     */
    private void refrushQuery() {
        manager = getChildFragmentManager();
        transaction = manager.beginTransaction();
        hideFragment(transaction);

        gcListFragment = new GcListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagid", tagid);
        bundle.putDouble("mCurrentLat", mCurrentLat);
        bundle.putDouble("mCurrentLon", mCurrentLon);
        gcListFragment.setArguments(bundle);
        transaction.replace(R.id.fl_content, gcListFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Requests the home_ads advert group; the answer arrives in getAdvertListSuccess.
     */
    private void getAdvert() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("key", "home_ads");
        presenter.getAdvertList(params);
    }

    /**
     * Requests the home_tag group. getGcListSuccess then selects the first tag and builds the list
     * fragment.
     */
    private void getGc() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("key", "home_tag");
        presenter.getGcList(params);
    }

    /**
     * Sends an empty parameter map; the labels arrive in getLableListSuccess.
     */
    private void getLable() {

        HashMap<String, Object> params = new HashMap<>();
        presenter.getLableList(params);
    }


    /**
     * The US-locale formatter keeps a dot as the decimal separator whatever the device locale. It
     * trims to at most eleven fraction digits and drops trailing zeros, so 39.9087480000 is sent
     * as 39.908748. The age and sex filters come from the shared fields, and the marks return in
     * getQuestLocationSuccess.
     */
    private void getQuestLocation(double lat, double lng, int km) {
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lat", df.format(lat));
        params.put("lng", df.format(lng));
        params.put("distance", km);
        params.put("minAge", minage);
        params.put("maxAge", maxage);
        params.put("sexLimit", sexStrtype);
        presenter.getQuestLocation(params);
    }

    /**
     * A new heading is applied only when it differs from the previous reading by more than one
     * degree. For example, 90.4 after 89.8 is skipped, yet lastX still becomes 90.4. The rebuilt
     * data reuses the stored accuracy and position, so only the arrow direction changes.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];// 获取x传感器的值
        if (Math.abs(x - lastX) > 1.0) {// 当两次之间的差的绝对值大于1就视为移动了
            //方向
            mCurrentDirection = (int) x;
            myLocationData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)// 设置定位数据的精度信息，单位：米
                    .direction(mCurrentDirection)// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(myLocationData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * Receives fixes at the scan interval set in initLocation from the client that initLocation
     * starts.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapview 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            //返回BDLocation#getMockGpsStrategy() 提供定位功能时的模拟gps风险判断策略。mock gps风险：0:所有场景都不是模拟gps，低风险，1：单个不确定，中风险，2：单个确定，高风险
            APPConstants.MockGpsStrategy = location.getMockGpsStrategy();
            APPConstants.MockGpsProbability = location.getMockGpsProbability();
            // Any type other than a GPS, network, offline or cache fix is handled as a failed fix.
            // The position falls back to the last successful
            // fix saved in preferences, or to the fixed default coordinates when nothing was
            // saved.
            if (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation
                    && location.getLocType() != BDLocation.TypeCacheLocation) {
                //定位失败，使用上次保存的位置
                if (SPUtils.contains(getActivity(), "location", "search_lat")) {
                    String ct = (String) SPUtils.get(getActivity(), "location", "search_city", "");
                    String lat = (String) SPUtils.get(getActivity(), "location", "search_lat", "39.908748");
                    String lng = (String) SPUtils.get(getActivity(), "location", "search_lng", "116.39755");
                    selectCityTxt.setText(ct);
                    // The success branch below saves these values as strings, so here they are
                    // parsed back into doubles.
                    mCurrentLat = Double.valueOf(lat);
                    mCurrentLon = Double.valueOf(lng);
                } else {
                    selectCityTxt.setText("北京市");
                    mCurrentLat = 39.908748;
                    mCurrentLon = 116.397550;
                }
            } else {
                // 保存当前定位信息
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                locatincity = location.getCity();
                // Saved as strings so that a later failed fix can restore the last good position
                // and city.
                SPUtils.put(getActivity(), "location", "search_lat", "" + mCurrentLat);
                SPUtils.put(getActivity(), "location", "search_lng", "" + mCurrentLon);
                SPUtils.put(getActivity(), "location", "search_city", "" + locatincity);
            }

            // Accuracy is kept for onSensorChanged, which reuses it when only the heading changes.
            mCurrentAccracy = location.getRadius();
            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())// 设置定位数据的精度信息，单位：米
                    .direction(mCurrentDirection)// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(myLocationData);

            // Runs only for the first fix after start or after updataLocation(true). It reports
            // the position, recentres at zoom 14, queries marks and loads the tag list.
            // getGcListSuccess then rebuilds the list fragment.
            if (isFirstLoc) {
                recordLatAndLng();
                selectCityTxt.setText(location.getCity());
                marktype = 0;
                LatLng ll = new LatLng(mCurrentLat,
                        mCurrentLon);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(14.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // Queries marks around the fix straight away. When the animation above finishes,
                // the map listener queries again around the same centre.
                childGetLocation(ll);
                getGc();
                // Cleared last, so later fixes only move the location dot and update the saved
                // position.
                isFirstLoc = false;

            }
        }


    }


    /**
     * Called on permission grant, on the permission event and on return from settings. Any earlier
     * client is unregistered and stopped first, so only one client delivers fixes to myListener.
     * Fixes are requested in gcj02 coordinates every 60 000 ms.
     */
    public void initLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        mLocClient = new LocationClient(getActivity());
        // 设置定位监听
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setEnableSimulateGps(false);//不允许模拟gps
        option.setCoorType("gcj02"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setScanSpan(60 * 1000);// 定位时间间隔
        // 设置locationclientOption
        mLocClient.setLocOption(option);
        // 开始定位
        mLocClient.start();

    }


    /**
     * Keeps only the marks inside latLngBounds, which must already be set by a finished map move,
     * and adds one marker per kept mark at zIndex 9. Mark coordinates are parsed from strings with
     * Double.valueOf. Entries are appended to latLngs, bitmapDescriptors and markers, so
     * clearMarks must run first, otherwise leftover entries break the index match with
     * mapmarkBeans.
     */
    public void initMarker() {
        mapmarkBeans = new ArrayList<>();
        LatLng latLng;
        for (int i = 0; i < markBeans.size(); i++) {
            latLng = new LatLng(Double.valueOf(markBeans.get(i).getLat()), Double.valueOf(markBeans.get(i).getLng()));
            if (latLngBounds.contains(latLng)) {
                latLngs.add(latLng);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
                bitmapDescriptors.add(bitmap);
                mapmarkBeans.add(markBeans.get(i));
            }
        }
        Log.e("tmx--latLngs.size=", latLngs.size() + "-----");
        // 批量生成图标
        for (int i = 0; i < latLngs.size(); i++) {
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(latLngs.get(i))
                    .icon(bitmapDescriptors.get(i))
                    .zIndex(9);
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markers.add(marker);
        }

        marktype = 1;

    }

    /**
     * Removes every drawn marker from the map and empties the three parallel lists. mapmarkBeans
     * is not emptied here; initMarker replaces it instead.
     */
    private void clearMarks() {
        //清理
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).remove();
        }
        bitmapDescriptors.clear();
        latLngs.clear();
        markers.clear();

    }


    /**
     * Only records that the first-visible callback has happened; no loading waits on it.
     */
    @Override
    protected void onFragmentFirstVisible() {
        firstvisible = false;
        // 首次可见
    }


    /**
     * Undoes what initview and initLocation started: the RxBus channels, the view binding, the
     * sensor listener, the location client, the POI search, the arrow animation and the map view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister("ref_mine_info", refmineinfo);
        RxBus.get().unregister("selectCity", selectCity);
        RxBus.get().unregister("permisson", permisson);

        unbinder.unbind();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        // 关闭定位图层
        mSensorManager.unregisterListener(this);
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
        }
    }

    /**
     * The map view follows the fragment lifecycle, and the banner animates from onResume until
     * onStop.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        tv_banner.startViewAnimator();

    }

    @Override
    public void onStop() {
        super.onStop();
        tv_banner.stopViewAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();

        // 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    /**
     * The return-to-location and red-envelope buttons are ignored while the sheet is expanded. The
     * arrow toggles the sheet between expanded and collapsed. Both ranking ids open the same
     * screen.
     */
    @OnClick({R.id.select_city, R.id.home_search, R.id.back_mine_location, R.id.up_down_img_ll, R.id.rank_img, R.id.phb_btn, R.id.ddhb, R.id.sx_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_city:
                // TextUtils.isEmpty is also true for null, so the picker always receives a
                // non-null string.
                if (TextUtils.isEmpty(locatincity)) {
                    locatincity = "";
                }
                Intent citypicker_intent = new Intent(getActivity(), SelectCityActivity.class);
                citypicker_intent.putExtra("localcity", locatincity);
                citypicker_intent.putExtra("code", "-1");
                citypicker_intent.putExtra("type", 0);
                startActivity(citypicker_intent);
                break;
            case R.id.home_search:
                Intent search = new Intent(getActivity(), SearchTagActivity.class);
                search.putExtra("type", 1);
                startActivity(search);
                break;
            case R.id.back_mine_location:
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//弹起禁止点击
                    return;
                }
                backMineCurrentLocation();
                break;
            case R.id.rank_img:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case R.id.phb_btn:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case R.id.ddhb:
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//弹起禁止点击
                    return;
                }
                startActivity(new Intent(getActivity(), HomeRedBannerActivity.class));
                break;
            case R.id.up_down_img_ll:

                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            default:
                break;
        }

    }





    @Override
    public void geAdvertListError(ApiException e) {
    }

    /**
     * Replaces adlist and the banner text together, so banner positions match list indices. With
     * no adverts the banner shows one placeholder line and adlist stays empty.
     */
    @Override
    public void getAdvertListSuccess(AdvertInfo info) {
        List<String> str_list = new ArrayList<>();
        adlist = new ArrayList<>();
        if (ListUtils.isEmpty(info.getAd_map_top())) {
            str_list.add("暂无广告，欢迎合作！");
        } else {
            for (int i = 0; i < info.getAd_map_top().size(); i++) {
                str_list.add(info.getAd_map_top().get(i).getTitle());
            }
            adlist.addAll(info.getAd_map_top());
        }
        tv_banner.setDatas(str_list);
    }

    @Override
    public void getGcListError(ApiException e) {

    }

    /**
     * With at least one tag, marks the first as selected, shows the strip and builds the list for
     * that tag. An empty or missing tag list leaves the previous strip and list as they were.
     */
    @Override
    public void getGcListSuccess(AdvertInfo info) {
        if (!ListUtils.isEmpty(info.getTags())) {
            if (info.getTags().size() > 0) {
                info.getTags().get(0).setSelect(true);
            }
            gcAdapter.setData(info.getTags());
            gcAdapter.notifyDataSetChanged();
            tagid = info.getTags().get(0).getId();
            refrushQuery();
        }


    }

    @Override
    public void getLableListError(ApiException e) {
    }

    /**
     * Creates a new adapter and layout manager on every success, sized by the screen width, then
     * scrolls back to the start.
     */
    @Override
    public void getLableListSuccess(List<LableInfo> info) {
        int imgwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        labelAdapter = new LabelAdapter(getActivity(), imgwidth, label_recyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        label_recyclerview.setLayoutManager(llm);
        label_recyclerview.setAdapter(labelAdapter);
        labelAdapter.setData(info);
        label_recyclerview.scrollTo(0, 0);

    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
    }

    @Override
    public void getQuestListError(ApiException e) {
    }


    /**
     * The response must be non-null, because size is read first. Its marks replace markBeans, old
     * markers are removed, and then the marks in the current bounds are drawn. Running clearMarks
     * before initMarker keeps the marker lists aligned.
     */
    @Override
    public void getQuestLocationSuccess(List<MarkBean> info) {
        Log.e("tmx----MarkBean=", "" + info.size());
        markBeans = new ArrayList<>();
        markBeans.addAll(info);
        clearMarks();
        initMarker();

    }

    @Override
    public void getQuestLocationError(ApiException e) {
    }


    /**
     * Uses only the first POI from the one-result search started by the selectCity channel. It
     * shows that POI's city, or its name when the city is empty, then recentres on it and queries
     * marks there. With no result the map stays where it was.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        if (!ListUtils.isEmpty(result.getAllPoi()) && result.getAllPoi().size() > 0) {
            PoiInfo poiInfo = result.getAllPoi().get(0);

            if (TextUtils.isEmpty(poiInfo.getCity())) {
                selectCityTxt.setText(poiInfo.getName());
            } else {
                selectCityTxt.setText(poiInfo.getCity());
            }
            toPoiLocation(poiInfo.getLocation());
            childGetLocation(poiInfo.getLocation());
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    //经纬度计算范围
    private void calculationLatAndLon(MarkBean markBean) {
        int leval = (int) mBaiduMap.getMapStatus().zoom;

        double aLon = Double.valueOf(markBean.getLng()) - (NumberUtils.returnLevelToNum(leval)) * 0.5 * 9.405717451407729e-06;//经度差
        double bLon = Double.valueOf(markBean.getLng()) + (NumberUtils.returnLevelToNum(leval)) * 0.5 * 9.405717451407729e-06;
        double aLat = Double.valueOf(markBean.getLat()) + (NumberUtils.returnLevelToNum(leval)) * 0.5 * 8.983152841195214e-06;//纬度差。
        double bLat = Double.valueOf(markBean.getLat()) - (NumberUtils.returnLevelToNum(leval)) * 0.5 * 8.983152841195214e-06;

        LatLng ll1 = new LatLng(aLat, aLon);
        LatLng ll2 = new LatLng(aLat, bLon);
        LatLng ll3 = new LatLng(bLat, bLon);
        LatLng ll4 = new LatLng(bLat, aLon);

        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(ll1);
        latLngList.add(ll2);
        latLngList.add(ll3);
        latLngList.add(ll4);
        isPolygonContainsPoint(latLngList);

    }

    private void PolyGon(List<LatLng> latLngList, int leval) {

        //在地图上添加多边形Option，用于显示
        PolygonOptions ooPolygon = new PolygonOptions()
                .points(latLngList)
                .stroke(new Stroke(1, Color.argb(255, 180, 0, 0)))
                .fillColor(Color.argb(0, 0, 0, 255));
        mPolygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);

        final MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(leval);
        mBaiduMap.setMapStatus(msu);


        isPolygonContainsPoint(latLngList);

    }

    /**
     * Tests every mark in markBeans, not only the drawn ones, against the square. Two or more hits
     * open a picker dialog that opens the chosen mark's details and then closes. Exactly one hit
     * goes straight to its details, and none does nothing.
     */
    private void isPolygonContainsPoint(List<LatLng> latLngList) {
        List<MarkBean> markBeanList = new ArrayList<>();
        for (int i = 0; i < markBeans.size(); i++) {
            LatLng latLng = new LatLng(Double.valueOf(markBeans.get(i).getLat())
                    , Double.valueOf(markBeans.get(i).getLng()));
            if (SpatialRelationUtil.isPolygonContainsPoint(latLngList, latLng)) {//是否在该范围内
                markBeanList.add(markBeans.get(i));
            }
        }
        if (markBeanList.size() > 1) {
            SelectXsDialog selectXsDialog = new SelectXsDialog(getActivity(), markBeanList);
            selectXsDialog.setOkListener(new SelectXsDialog.clickListItemListener() {
                @Override
                public void onClickItem(MarkBean markBean) {
                    gotoDetails(markBean);
                    selectXsDialog.dismiss();
                }
            });
            selectXsDialog.show();

        } else if (markBeanList.size() > 0) {
            gotoDetails(markBeanList.get(0));
        }
    }

    /**
     * Opens the mark's web page and passes its share reward as the fen text, so a reward of 50
     * becomes "50".
     */
    private void gotoDetails(MarkBean markBean) {
        XsValueBean xsValueBean = new XsValueBean();
        xsValueBean.setUuid(markBean .getUuid());
        xsValueBean.setFen(markBean .getShare_reward_fen() + "");
        xsValueBean.setType(2);
        xsValueBean.setNotificationtype(-1);
        xsValueBean.setRewardType(0);
        StartActivityUtil.StartActivityToXsWeb(getActivity(), xsValueBean);
    }


    /**
     * Moves the arrow from 0 up to -5 pixels and back every 1000 ms, repeating forever. The
     * animator is kept in arrowAnimator so that onDestroyView can cancel it; without that it would
     * keep updating the released view.
     */
    private void setTranslateAnimation(final ImageView iv_chat_head) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -5, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                System.out.println(currentValue);
                iv_chat_head.setTranslationY(currentValue);
                iv_chat_head.requestLayout();// 通知UI，重新绘制
            }
        });
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        arrowAnimator = valueAnimator;


    }


    /**
     * 权限申请
     *
     * @param permissions
     */
    private void checkPermission(String... permissions) {

        // On grant, starts the location client. On denial, queries marks and tags around the
        // current coordinates, which are the defaults unless a fix has already arrived. The
        // settings dialog is offered only when the permission is permanently denied.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //开启地图定位
                        initLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //使用当前保存的经纬度
                        LatLng ll = new LatLng(mCurrentLat,
                                mCurrentLon);
                        childGetLocation(ll);
                        getGc();
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                            showSetDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * The positive button closes the dialog and opens this app's system settings page. The
     * negative button has no listener.
     */
    private void showSetDialog() {
        setDialog = new SuperDialog.Builder(getActivity())
                .setRadius(10)
                .setMessage(getActivity().getResources().getString(R.string.permission_location))
                .setPositiveButton("去设置", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setDialog.dismiss();
                        setPermission();
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.unactivecolor),null)
                .build();
    }

    /**
     * Request code 9001 links the return from the settings page to onActivityResult.
     */
    private void setPermission() {
        startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getActivity().getPackageName(), null)), 9001);
    }


    /**
     * Back from settings, location starts only if the location group is now granted; otherwise
     * nothing changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (9001 == requestCode && AndPermission.hasPermissions(getActivity(), Permission.Group.LOCATION)) {
            //开启地图定位
            initLocation();
        }
    }


    // 记录经纬度
    private void recordLatAndLng() {
        if (!TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            Map<String, Object> params = new HashMap<>();
            params.put("lat", mCurrentLat);
            params.put("lng", mCurrentLon);
            presenter.RecordLatAndLng(params);
        }

    }

    /**
     * 点击返回原地址
     */
    private void backMineCurrentLocation() {
        selectCityTxt.setText(locatincity);
        marktype = 0;
        LatLng ll = new LatLng(mCurrentLat,
                mCurrentLon);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        childGetLocation(ll);

    }

    /**
     * Only moves the camera to zoom 14. The mark query comes from the caller or from
     * onMapStatusChangeFinish.
     */
    private void toPoiLocation(LatLng ll) {
        marktype = 0;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Marker taps are consumed without action while the sheet is expanded. Otherwise the tapped
     * marker is found by identity in markers, and the mark at the same index in mapmarkBeans is
     * used. Returning true tells the map the tap has been handled.
     */
    private void initMarkListener() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//弹起禁止点击
                    return true;
                }
                for (int i = 0; i < markers.size(); i++) {
                    if (markers.get(i) == marker) {
                        calculationLatAndLon(mapmarkBeans.get(i));

                    }
                }
                return true;
            }
        });


    }


    // 普通地图
    public void setNormalType() {
        // Sets the location layer to NORMAL mode and flattens the camera with overlook 0.
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    // 跟随
    public void setFollowType(View view) {
        // Same steps as setNormalType, but with FOLLOWING mode.
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    // 罗盘
    public void setCompassType(View view) {
        // Changes only the mode. Unlike the other two, it leaves the camera tilt as it is.
        mCurrentMode = MyLocationConfiguration.LocationMode.COMPASS;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
    }


    /**
     * GPS turned on (true) resets isFirstLoc and restarts updates, so the next fix recentres and
     * reloads; GPS turned off (false) stops them. initLocation must have run first.
     */
    public void updataLocation(boolean isopen) {
        if (!isopen) {
            mLocClient.stop();
        } else {
            isFirstLoc = true;
            mLocClient.start();
        }


    }

    /**
     * Expands the sheet unless it is already expanded. Before setBehavior has run, it does
     * nothing.
     */
    public void showXs() {
        if (behavior != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }


}
