/*
 * Runs the arrive tab through the injected ArrivePresenter along two paths. Map moves, city picks
 * and the locate button end in getArriveLocation, whose reply redraws the markers. Refresh,
 * load-more and the "refstate" bus event page the task list; after page 1 arrives, the theme
 * window is fetched and placed at index 0. markBeans and markers are kept parallel by index so a
 * tapped marker can be matched back to its bean. The presenter must be injected before initView
 * runs, because initView already calls it. onDestroyView releases the bus streams, POI search and
 * map view before the views are unbound.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.citypicker.model.City;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.common.view.selectxsdialog.ArriveSelectXsDialog;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.city.SelectCityActivity;
import com.alvavio.thxs.standard.home.ranking.RankingListActivity;
import com.alvavio.thxs.standard.home.search.SearchTagActivity;
import com.alvavio.thxs.standard.redbagtostore.ArriveView;
import com.alvavio.thxs.standard.redbagtostore.di.component.DaggerArriveComponent;
import com.alvavio.thxs.standard.redbagtostore.di.module.ArriveModule;
import com.alvavio.thxs.standard.redbagtostore.mvp.adapter.RedTagToStoreListAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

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
 * The arrive (到店) tab: a map of nearby arrival tasks and, in a bottom sheet, the channel banner
 * and the paged list of arrival tasks with the theme window on top. Taps open the arrival page
 * (reward type 1); a marker covering several tasks lets the user pick one.
 */
public class RedBagToStoreFragment extends CustomBaseFragment implements ArriveView, OnRefreshListener,
        OnLoadmoreListener, OnGetPoiSearchResultListener {

    /**
     * Ad/ExhAdfield id of the arrive channel, whose banner tops the list.
     */
    private static final int ARRIVE_CHANNEL_ID = 41;

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.select_city_txt)
    TextView selectCityTxt;
    @BindView(R.id.select_city)
    RelativeLayout select_city;
    @BindView(R.id.top_search)
    RelativeLayout top_search;
    @BindView(R.id.top_head_stateubar)
    LinearLayout top_head_stateubar;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.back_mine_location)
    ImageView backMineLocation;
    @BindView(R.id.home_drawerlayout)
    DrawerLayout homeDrawerlayout;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.up_down_img)
    ImageView up_down_img;
    @BindView(R.id.gc_recyclerview)
    RecyclerView gc_recyclerview;
    @BindView(R.id.yellow_circle)
    TextView yellow_circle;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.alaph_bg)
    LinearLayout alaph_bg;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.right_ll)
    LinearLayout right_ll;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.pro_gress_bar)
    LinearLayout pro_gress_bar;
    @BindView(R.id.up_down_img_ll)
    LinearLayout up_down_img_ll;
    @BindView(R.id.scroll_head)
    LinearLayout scroll_head;

    /**
     * Filled by setupComponent and handed to the base class through initPresenter; every request
     * of this screen goes through it and answers through the ArriveView callbacks below.
     */
    @Inject
    ArrivePresenter presenter;

    Unbinder unbinder;
    /**
     * Bus streams registered in initView under the keys "selectCity" and "refstate"; onDestroyView
     * unregisters each with the same key and stream.
     */
    Observable<City> selectCity;
    Observable<Boolean> refstate;

    private BaiduMap mBaiduMap;
    private PoiSearch mPoiSearch;
    private BottomSheetBehavior behavior;
    private RedTagToStoreListAdapter mAdapter;
    /**
     * Rows shown by mAdapter, set on it in initView; index 0 may hold the theme window row,
     * recognised by defindtype 1, ahead of the paged tasks.
     */
    private List<RedTagToStoreBean.RowsBean> mList = new ArrayList<>();
    /**
     * Copy of the last banner list; a page click indexes into it by position, so it must match the
     * pages given to setPages.
     */
    private List<ChannelGetBean.DataBannerBean> bannerBeans = new ArrayList<>();
    /**
     * Kept parallel with markers: markers.get(i) is drawn from markBeans.get(i), which lets the
     * marker click listener map a Marker back to its bean with indexOf.
     */
    private List<ArriveMarkBean> markBeans = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();
    /**
     * Page last requested, counting from 1; onLoadmore advances it before asking, and
     * getArriveListError steps it back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Set from the total of each list reply; onLoadmore only asks for another page while it is
     * true.
     */
    private boolean hasNextPage = false;
    /**
     * The saved position of the user (Beijing until the home tab has saved a fix).
     */
    private double mCurrentLat = 39.908748;
    /**
     * Used with mCurrentLat for the first map position, the locate button and positionParams, so
     * the list and window follow this saved point while markers follow the map centre.
     */
    private double mCurrentLon = 116.397550;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // build() throws unless appComponent is set; the module is passed explicitly although
        // build() would also create a default one.
        DaggerArriveComponent.builder()
                .appComponent(appComponent)
                .arriveModule(new ArriveModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_red_bag_store_layout, container, false);
        // Binding must come before initView, which reads every bound view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Stored as strings in the "location" preferences; the field values are the fallbacks, so
        // without a saved fix the defaults stay. Double.valueOf throws NumberFormatException on a
        // stored value that is not a number.
        mCurrentLat = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lat", "" + mCurrentLat));
        mCurrentLon = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lng", "" + mCurrentLon));
        // Same preferences key that the locate button reads later; without a saved city the
        // default name is shown.
        selectCityTxt.setText((String) SPUtils.get(getActivity(), "location", "search_city", "北京市"));
        selectCity = RxBus.get().register("selectCity", City.class);
        selectCity.subscribe(new Action1<City>() {
            @Override
            public void call(City city) {
                // As on the home tab: a city with coordinates is shown at once, any other is
                // looked up by name and onGetPoiResult moves the map.
                if (city.getType() == 0) {
                    selectCityTxt.setText(city.getProvince());
                    moveTo(city.getLocation());
                } else {
                    // The result arrives asynchronously in onGetPoiResult; pageCapacity(1) asks
                    // for just one match and cityLimit(true) keeps it inside the named city.
                    mPoiSearch.searchInCity(new PoiCitySearchOption()
                            .city(city.getName())
                            .keyword(city.getName())
                            .pageCapacity(1)
                            .cityLimit(true)
                            .scope(1));
                }
            }
        });
        // Main posts "refstate" whenever this tab is selected.
        refstate = RxBus.get().register("refstate", Boolean.class);
        refstate.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    // A true event restarts the list from page 1 without the loading overlay;
                    // false events are ignored.
                    refrushQuery(false);
                }
            }
        });
        // Created here after the listeners are set up and destroyed in onDestroyView; only
        // searchInCity is used with it.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        // Zoom is held between 12 and 21, which also bounds the whole-number level that
        // showMarkTasks feeds to returnLevelToNum.
        mBaiduMap.setMaxAndMinZoomLevel(21, 12);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // The bar stays visible until a marker reply, success or error, hides it.
                pro_gress_bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                pro_gress_bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                pro_gress_bar.setVisibility(View.VISIBLE);
            }

            // Each finished move asks for the arrival tasks around the new centre.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // mapStatus.target can be null, and mMapView guards against a callback that
                // arrives after the view is gone.
                if (mapStatus.target != null && mMapView != null) {
                    getArriveLocation(mapStatus.target);
                }
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker taps are ignored while the sheet is expanded, since it then covers the
                // map.
                if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    // indexOf gives -1 for a marker not in the current batch, for example one
                    // removed by a newer reply, so nothing opens.
                    int index = markers.indexOf(marker);
                    if (index >= 0) {
                        showMarkTasks(markBeans.get(index));
                    }
                }
                // Returning true consumes the click so the map does nothing further with it.
                return true;
            }
        });
        setBehavior();

        gc_recyclerview.setNestedScrollingEnabled(false);
        // The list starts in Success; getArriveList(true, …) below switches it to Loading until
        // the first reply.
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        mAdapter = new RedTagToStoreListAdapter(getActivity());
        mrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        mrecycleview.setNestedScrollingEnabled(false);
        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Guards against clicks before any banner list has arrived.
                if (!ListUtils.isEmpty(bannerBeans)) {
                    StartActivityUtil.toAdBannerDetails(getActivity(), bannerBeans.get(position), bannerBeans.get(position).getImage());
                }
            }
        });

        // Moving to the saved position also requests its markers; then the channel banner and page
        // 1 of the list are requested with the loading overlay.
        moveTo(new LatLng(mCurrentLat, mCurrentLon));
        Map<String, Object> channel = new HashMap<>();
        channel.put("id", ARRIVE_CHANNEL_ID);
        presenter.getChannelList(channel);
        getArriveList(true, pageIndex);
    }

    private void setBehavior() {
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // As on the home tab: the expanded sheet covers the controls over the map.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    select_city.setElevation(0);
                    search_rl.setElevation(0);
                    right_ll.setElevation(0);
                    // 180 turns the arrow over while expanded; 360 on collapse looks the same as
                    // 0, so the arrow points back.
                    up_down_img.setRotation(180);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    select_city.setElevation(10);
                    search_rl.setElevation(10);
                    right_ll.setElevation(10);
                    up_down_img.setRotation(360);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is 0 when collapsed and 1 when expanded, so the colours fade in
                // while dragging; at 0.5 the header alpha is (int) 127.5 = 127 and the grey
                // overlay alpha is 75.
                top_head_stateubar.setBackgroundColor(Color.argb((int) (255 * slideOffset), 255, 186, 0));
                yellow_circle.setBackgroundColor(Color.argb((int) (255 * slideOffset), 255, 186, 0));
                alaph_bg.setBackgroundColor(Color.argb((int) (150 * slideOffset), 142, 139, 139));
            }
        });
    }

    private void moveTo(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Every move lands at zoom 14 whatever the current zoom was.
        builder.target(latLng).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Markers are requested for the target at once; onMapStatusChangeFinish asks again when
        // the animation ends.
        getArriveLocation(latLng);
    }

    private void getArriveLocation(LatLng latLng) {
        // US symbols keep '.' as the decimal separator on any device locale; the pattern keeps up
        // to 11 fraction digits and drops trailing zeros, so 116.4 becomes "116.4".
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> params = new HashMap<>();
        params.put("lat", df.format(latLng.latitude));
        params.put("lng", df.format(latLng.longitude));
        // The same distance value goes with every marker request; only the centre changes.
        params.put("distance", 10000);
        presenter.getArriveLocation(params);
    }

    /**
     * Built from the saved position, not the map centre, so moving the map does not change the
     * list or the window.
     */
    private Map<String, Object> positionParams() {
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> params = new HashMap<>();
        params.put("lat", df.format(mCurrentLat));
        params.put("lng", df.format(mCurrentLon));
        return params;
    }

    /**
     * showprogress puts the loading overlay over the list; refreshes and load-more pass false and
     * rely on the refresh layout's own indicator.
     */
    private void getArriveList(boolean showprogress, int page) {
        if (showprogress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> params = positionParams();
        params.put("keyword", "");
        params.put("pageIndex", page);
        // Page size 10 must agree with the 10 used in getArriveListSuccess to work out
        // hasNextPage.
        params.put("pageSize", 10);
        presenter.getArriveList(params);
    }

    private void refrushQuery(boolean showLoading) {
        // Clearing hasNextPage before the request stops load-more from asking for a further page
        // until the new reply sets it again.
        hasNextPage = false;
        pageIndex = 1;
        getArriveList(showLoading, pageIndex);
    }

    /**
     * The tasks whose markers lie in a zoom-dependent square around the tapped one, as on the
     * home map: one opens at once, several are offered in a list.
     */
    private void showMarkTasks(ArriveMarkBean markBean) {
        // The zoom is truncated, so 14.7 counts as level 14 in the lookup below.
        int leval = (int) mBaiduMap.getMapStatus().zoom;
        double lng = Double.valueOf(markBean.getLng());
        double lat = Double.valueOf(markBean.getLat());
        // Each half-side is the level number halved and scaled by a fixed factor per axis; the
        // square runs NW, NE, SE, SW around the tapped marker.
        double halfLng = NumberUtils.returnLevelToNum(leval) * 0.5 * 9.405717451407729e-06;
        double halfLat = NumberUtils.returnLevelToNum(leval) * 0.5 * 8.983152841195214e-06;
        List<LatLng> square = new ArrayList<>();
        square.add(new LatLng(lat + halfLat, lng - halfLng));
        square.add(new LatLng(lat + halfLat, lng + halfLng));
        square.add(new LatLng(lat - halfLat, lng + halfLng));
        square.add(new LatLng(lat - halfLat, lng - halfLng));
        List<ArriveMarkBean> inside = new ArrayList<>();
        // The tapped bean sits at the square's centre, so it is among the matches whenever the
        // square has a positive size.
        for (ArriveMarkBean bean : markBeans) {
            LatLng point = new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng()));
            if (SpatialRelationUtil.isPolygonContainsPoint(square, point)) {
                inside.add(bean);
            }
        }
        // Several matches open a picker whose item click opens that task and closes the dialog; no
        // match opens nothing.
        if (inside.size() > 1) {
            final ArriveSelectXsDialog dialog = new ArriveSelectXsDialog(getActivity(), inside);
            dialog.setOkListener(new ArriveSelectXsDialog.clickListItemListener() {
                @Override
                public void onClickItem(ArriveMarkBean msg) {
                    gotoDetails(msg);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (inside.size() == 1) {
            gotoDetails(inside.get(0));
        }
    }

    private void gotoDetails(ArriveMarkBean markBean) {
        XsValueBean xsValueBean = new XsValueBean();
        xsValueBean.setUuid(markBean.getUuid());
        // The int share is passed as text, so 150 becomes "150".
        xsValueBean.setFen(markBean.getShare_fen() + "");
        xsValueBean.setType(2);
        xsValueBean.setNotificationtype(-1);
        xsValueBean.setRewardType(1);
        StartActivityUtil.StartActivityToXsWeb(getActivity(), xsValueBean);
    }

    @OnClick({R.id.select_city, R.id.back_mine_location, R.id.up_down_img_ll, R.id.home_search, R.id.rank_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_city:
                Intent cityIntent = new Intent(getActivity(), SelectCityActivity.class);
                // The picker gets the saved city name, or an empty string if none is saved.
                cityIntent.putExtra("localcity", (String) SPUtils.get(getActivity(), "location", "search_city", ""));
                cityIntent.putExtra("code", "-1");
                cityIntent.putExtra("type", 0);
                startActivity(cityIntent);
                break;
            case R.id.back_mine_location:
                // Ignored while the sheet is expanded; otherwise the saved city name is restored
                // and the map returns to the saved position, which also reloads the markers.
                if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    selectCityTxt.setText((String) SPUtils.get(getActivity(), "location", "search_city", ""));
                    moveTo(new LatLng(mCurrentLat, mCurrentLon));
                }
                break;
            case R.id.up_down_img_ll:
                // Toggles the sheet; any state other than expanded, such as collapsed or dragging,
                // leads to expanded.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.home_search:
                // Type 2 searches arrival tasks.
                Intent search = new Intent(getActivity(), SearchTagActivity.class);
                search.putExtra("type", 2);
                startActivity(search);
                break;
            case R.id.rank_img:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getArriveListSuccess(RedTagToStoreBean redTagToStoreBean) {
        // With pageIndex 2 and total 25, 20 < 25 so a third page exists; with total 20 there is
        // none.
        hasNextPage = pageIndex * 10 < redTagToStoreBean.getTotal();
        // The base-class helper gets the page, the shared list, the adapter and both layouts.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, redTagToStoreBean.getRows(), loadingLayout, mAdapter);
        // Only page 1 fetches the window, so load-more pages do not re-request it.
        if (pageIndex == 1) {
            // The theme window goes on top of a fresh first page.
            presenter.getArriveWindows(positionParams());
        }
    }

    @Override
    public void getArriveListError(ApiException e) {
        // Stepping back lets the next load-more retry the same page: page 3 failing leaves 2, and
        // the next ++ asks for 3 again.
        onListQueryError(e, mrefresh, mList, loadingLayout);
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void getArriveWindowsSuccess(RedTagToStoreBean.RowsBean rowsBean) {
        // An existing window row is replaced rather than a second one added; otherwise the window
        // goes in front of the tasks.
        if (!mList.isEmpty() && mList.get(0).getDefindtype() == 1) {
            mList.set(0, rowsBean);
        } else {
            mList.add(0, rowsBean);
        }
        // The window reply also ends the loading overlay, since it comes after the list reply.
        loadingLayout.setStatus(LoadingLayout.Success);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArriveWindowsError(ApiException e) {
        // A failed window request drops a stale window row so the list starts with a task.
        if (!mList.isEmpty() && mList.get(0).getDefindtype() == 1) {
            mList.remove(0);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChannelListSuccess(ChannelGetBean channelGetBean) {
        // An empty or missing banner list hides the banner and leaves bannerBeans as it was.
        if (ListUtils.isEmpty(channelGetBean.getData_banner())) {
            bannerNormal.setVisibility(View.GONE);
            return;
        }
        bannerNormal.setVisibility(View.VISIBLE);
        // The copy is both clicked through and handed to setPages, keeping click positions and
        // pages in step.
        bannerBeans = new ArrayList<>(channelGetBean.getData_banner());
        bannerNormal.setPages(bannerBeans, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Autoplay is also restarted in onResume and paused in onPause.
        bannerNormal.start();
    }

    @Override
    public void geChannelListError(ApiException e) {
        bannerNormal.setVisibility(View.GONE);
    }

    @Override
    public void getArriveMarkBeanSuccess(List<ArriveMarkBean> list) {
        // Ends the indicator shown while the map was moving.
        pro_gress_bar.setVisibility(View.GONE);
        // Old markers are removed before the new batch is drawn, so markers never mixes two
        // replies.
        clearMarks();
        markBeans = new ArrayList<>(list);
        for (ArriveMarkBean bean : markBeans) {
            MarkerOptions option = new MarkerOptions()
                    .position(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng())))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka))
                    .zIndex(9);
            // Markers are added in the order of markBeans, which keeps the two lists aligned by
            // index.
            markers.add((Marker) mBaiduMap.addOverlay(option));
        }
    }

    @Override
    public void getArriveMarkBeanError(ApiException e) {
        pro_gress_bar.setVisibility(View.GONE);
        // On error the map is left empty and markBeans cleared, so both lists stay aligned at size
        // 0.
        clearMarks();
        markBeans = new ArrayList<>();
    }

    private void clearMarks() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A search with no POI leaves the map and the city label unchanged.
        if (!ListUtils.isEmpty(result.getAllPoi())) {
            PoiInfo poiInfo = result.getAllPoi().get(0);
            // Shows the POI's city, or its name when the city is empty.
            selectCityTxt.setText(TextUtils.isEmpty(poiInfo.getCity()) ? poiInfo.getName() : poiInfo.getCity());
            // Moving also requests the markers around the found place.
            moveTo(poiInfo.getLocation());
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // pageIndex is advanced before the request; getArriveListError undoes it if the page
        // fails.
        if (hasNextPage) {
            getArriveList(false, ++pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            // No request goes out, so the load-more indicator has to be finished here.
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh restarts from page 1 without the loading overlay.
        refrushQuery(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view and the banner autoplay follow the fragment's resume and pause.
        mMapView.onResume();
        bannerNormal.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        bannerNormal.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same keys used in initView are needed to remove the subscriptions.
        RxBus.get().unregister("selectCity", selectCity);
        RxBus.get().unregister("refstate", refstate);
        mPoiSearch.destroy();
        mMapView.onDestroy();
        // Unbinding comes last because the map view above is still a bound field.
        unbinder.unbind();
    }

    /**
     * One image page of the channel banner, created by the holder creator given to setPages.
     */
    public class BannerViewHolder implements MZViewHolder<ChannelGetBean.DataBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the banner adds the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_img, null);
            mImageView = view.findViewById(R.id.banner_img);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ChannelGetBean.DataBannerBean data) {
            // Each bind loads the page's image into the view made by createView.
            Glide.with(context).load(StringUtils.setEmptyString(data.getImage())).into(mImageView);
        }
    }
}
