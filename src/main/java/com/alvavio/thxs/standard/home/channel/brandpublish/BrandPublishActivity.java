/*
 * Channel page for one LableInfo passed as the "lableInfo" extra. It asks the presenter for the
 * channel layout (banners, two showcase slots, one ad image) and for a paged, location-filtered
 * quest list, and fills the views as the ChannelView callbacks arrive. Paging state lives in
 * pageIndex and hasNextPage: refresh resets to page 1, load-more moves forward a page, and an
 * error steps back. A "reward" RxBus subscription marks matching list rows and is unregistered in
 * onDestroy. Several images set their own height on pre-draw from their measured width, so they
 * keep fixed ratios.
 */
package com.alvavio.thxs.standard.home.channel.brandpublish;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.channel.di.component.DaggerChannelComponent;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;
import com.alvavio.thxs.standard.home.channel.mvp.ui.ChannelView;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;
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

public class BrandPublishActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, ChannelView {

    /**
     * Injected by setupComponent and handed to the base class in initPresenter. Every request here
     * goes through it, and results come back through the ChannelView methods.
     */
    @Inject
    ChannelPresenter presenter;

    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.big_channel_one)
    TextView bigChannelOne;
    @BindView(R.id.big_channel_one_img)
    ImageView bigChannelOneImg;
    @BindView(R.id.big_channel_two)
    TextView bigChannelTwo;
    @BindView(R.id.big_channel_two_img)
    ImageView bigChannelTwoImg;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    /**
     * Must be present in the intent; initView, getChannel and getQuestList all read it.
     */
    private LableInfo lableInfo;

    private List<ChannelGetBean.DataBannerBean> bannerBeans = new ArrayList<>();
    private DisplayImageOptions options;

    /**
     * Passed to mAdapter.setData and to the list callbacks. The reward handler edits its rows in
     * place and then notifies mAdapter.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();

    private HomeListAdapter mAdapter;

    /**
     * Set from the server total in getQuestListSuccess; onLoadmore requests only while it is true.
     */
    private boolean hasNextPage = false;
    /**
     * Pages start at 1. onLoadmore increments this before requesting, and getQuestListError undoes
     * that step.
     */
    private int pageIndex = 1;

    private List<ChannelGetBean.DataShowcaseBean> showcaseBeans = new ArrayList<>();
    private List<ChannelGetBean.DataAd1Bean> ad1Beans = new ArrayList<>();
    /**
     * Stream of "reward" events from RxBus, kept so that onDestroy can unregister the same stream.
     */
    Observable<String> reward;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the channel component from the app component and injects presenter into this
        // activity.
        DaggerChannelComponent
                .builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_brand_publish);
        ButterKnife.bind(this);
        lableInfo = (LableInfo) getIntent().getSerializableExtra("lableInfo");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        // Both requests start right away, after initView has set up the adapter and the listeners
        // that their results need.
        getChannel();
        // The first page loads with the loading overlay shown.
        getQuestList(true, pageIndex);
    }

    private void initView() {
        // Registered before any list loads; events can arrive at any time until onDestroy
        // unregisters the stream.
        reward = RxBus.get().register("reward", String.class);
        reward.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Every row whose uuid, turned into a string, equals the event value gets
                // rewardStatus 2, so several matching rows are all updated.
                for (int i = 0; i < mList.size(); i++) {
                    if (s.equals(mList.get(i).getUuid() + "")) {
                        mList.get(i).setRewardStatus(2);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        title.setText(lableInfo.getTitle());
        loading_layout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        // Shared by every image on this screen, including banner pages: images are cached in
        // memory, EXIF orientation is honoured, and corners are rounded with radius 25.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(25))
                .build();
        // The listener stays attached, so the banner height is worked out again before every draw.
        bannerNormal.getViewTreeObserver().addOnPreDrawListener(new
                                                                        ViewTreeObserver.OnPreDrawListener() {
                                                                            @Override
                                                                            public boolean onPreDraw() {
                                                                                int height = bannerNormal.getMeasuredHeight();
                                                                                int width = bannerNormal.getMeasuredWidth();

                                                                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                                                                                        bannerNormal.getLayoutParams();
                                                                                // Keeps a 650:180 ratio using integer division; for
                                                                                // example, a measured width of 1300 gives a height
                                                                                // of 1300 * 180 / 650 = 360.
                                                                                lp.height = (width * 180) / 650;
                                                                                bannerNormal.setLayoutParams(lp);
                                                                                return true;
                                                                            }
                                                                        });
        mAdapter = new HomeListAdapter(this);
        // Two vertical staggered columns, with nested scrolling turned off below.
        StaggeredGridLayoutManager mag = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mag);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        recyclerview.setNestedScrollingEnabled(false);

    }

    /**
     * Requests the channel layout for this label; the answer arrives in getChannelListSuccess or
     * geChannelListError.
     */
    private void getChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", lableInfo.getId());
        presenter.getChannelList(map);
    }

    /**
     * The pageIndex parameter hides the field: callers pass the page to fetch, while
     * getQuestListSuccess later reads the field.
     */
    private void getQuestList(boolean showprogress, int pageIndex) {
        if (showprogress) {
            loading_layout.setStatus(LoadingLayout.Loading);
        }
        // Coordinates are stored as strings in the "location" preferences and read with "0.0" as
        // the default argument. Double.valueOf throws NumberFormatException if a stored value is
        // not a number.
        String lat = (String) SPUtils.get(this, "location", "search_lat", "0.0");
        String lon = (String) SPUtils.get(this, "location", "search_lng", "0.0");
        double latitude = Double.valueOf(lat);
        double longitude = Double.valueOf(lon);
        // Allows up to 11 fraction digits and uses US symbols, so the decimal separator is a dot
        // whatever the device locale. For example, 31.2304 becomes "31.2304", and longer fractions
        // are rounded at the eleventh digit.
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> map = new HashMap<>();
        map.put("lat", df.format(latitude));
        map.put("lng", df.format(longitude));
        map.put("bizFlag", lableInfo.getId());
        map.put("pageIndex", pageIndex);
        // The page size of 10 must match the 10 that getQuestListSuccess uses to decide whether
        // another page exists.
        map.put("pageSize", 10);
        presenter.getQuestList(map);
    }

    @Override
    public void geChannelListError(ApiException ex) {

    }

    @Override
    public void getChannelListSuccess(ChannelGetBean info) {
        // Each of the three sections below is filled only when ListUtils reports its list as
        // non-empty; otherwise its views keep what they showed before.
        if (!ListUtils.isEmpty(info.getData_banner()) && info.getData_banner().size() > 0) {
            bannerBeans = new ArrayList<>();
            bannerBeans.addAll(info.getData_banner());
            // Banner pages come from the response list, and each page gets its own
            // BannerViewHolder.
            bannerNormal.setPages(info.getData_banner(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Starts auto-play; onPause and onResume pause it and start it again.
            bannerNormal.start();
        }

        // Only the first two showcase entries are shown, in slots one and two. With a single
        // entry, slot two keeps its earlier content.
        if (!ListUtils.isEmpty(info.getData_showcase()) && info.getData_showcase().size() > 0) {
            showcaseBeans = new ArrayList<>();
            showcaseBeans.addAll(info.getData_showcase());
            if (info.getData_showcase().size() >= 1) {
                bigChannelOne.setText(info.getData_showcase().get(0).getTitle());
                ImageLoader.getInstance().displayImage(StringUtils.setEmptyString(info.getData_showcase().get(0).getIcon()), bigChannelOneImg, options);
                bigChannelOneImg.getViewTreeObserver().addOnPreDrawListener(new
                                                                                    ViewTreeObserver.OnPreDrawListener() {
                                                                                        @Override
                                                                                        public boolean onPreDraw() {
                                                                                            int height = bigChannelOneImg.getMeasuredHeight();
                                                                                            int width = bigChannelOneImg.getMeasuredWidth();

                                                                                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                                                                                                    bigChannelOneImg.getLayoutParams();
                                                                                            // Ratio 300:124; a measured width of 600 gives 600 *
                                                                                            // 124 / 300 = 248.
                                                                                            lp.height = (width * 124) / 300;
                                                                                            bigChannelOneImg.setLayoutParams(lp);
                                                                                            return true;
                                                                                        }
                                                                                    });
            }

            if (info.getData_showcase().size() >= 2) {
                bigChannelTwo.setText(info.getData_showcase().get(1).getTitle());
                ImageLoader.getInstance().displayImage(StringUtils.setEmptyString(info.getData_showcase().get(1).getIcon()), bigChannelTwoImg, options);
                bigChannelTwoImg.getViewTreeObserver().addOnPreDrawListener(new
                                                                                    ViewTreeObserver.OnPreDrawListener() {
                                                                                        @Override
                                                                                        public boolean onPreDraw() {
                                                                                            int height = bigChannelTwoImg.getMeasuredHeight();
                                                                                            int width = bigChannelTwoImg.getMeasuredWidth();

                                                                                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                                                                                                    bigChannelTwoImg.getLayoutParams();
                                                                                            // Same 300:124 ratio as slot one, so the two
                                                                                            // showcase images keep the same shape at equal
                                                                                            // widths.
                                                                                            lp.height = (width * 124) / 300;
                                                                                            bigChannelTwoImg.setLayoutParams(lp);
                                                                                            return true;
                                                                                        }
                                                                                    });
            }
        }

        // Only the image of the first ad entry is displayed.
        if (!ListUtils.isEmpty(info.getData_ad1()) && info.getData_ad1().size() > 0) {
            ad1Beans = new ArrayList<>();
            ad1Beans.addAll(info.getData_ad1());
            ImageLoader.getInstance().displayImage(StringUtils.setEmptyString(info.getData_ad1().get(0).getImage()), adImg, options);
            adImg.getViewTreeObserver().addOnPreDrawListener(new
                                                                     ViewTreeObserver.OnPreDrawListener() {
                                                                         @Override
                                                                         public boolean onPreDraw() {
                                                                             int height = adImg.getMeasuredHeight();
                                                                             int width = adImg.getMeasuredWidth();

                                                                             RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                                                                                     adImg.getLayoutParams();
                                                                             // Ratio 695:167; a width of 1390 gives 1390 * 167 /
                                                                             // 695 = 334.
                                                                             lp.height = (width * 167) / 695;
                                                                             adImg.setLayoutParams(lp);
                                                                             return true;
                                                                         }
                                                                     });
        }


    }

    /**
     * A tap on iv_back closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.big_channel_one_img, R.id.big_channel_two_img, R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * An inner, non-static class, so onBind can use the activity's options for rounding and
     * caching.
     */
    public class BannerViewHolder implements MZViewHolder<ChannelGetBean.DataBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_img, null);
            // Kept so that onBind can load the page image into it.
            mImageView = view.findViewById(R.id.banner_img);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ChannelGetBean.DataBannerBean data) {
            // 数据绑定
            ImageLoader.getInstance().displayImage(StringUtils.setEmptyString(data.getImage()), mImageView, options);
        }
    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
        // Compares the rows covered by the pages up to this one (10 per page) with the server
        // total, before this page's rows are passed to onListQuerySuccess.
        if (pageIndex * 10 < info.getTotal()) {
            // With pageIndex 2 and a total of 25, 20 < 25 sets this to true. With pageIndex 3, 30
            // is not below 25, so load-more stops.
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        // The base-class handler receives the paging flag, the list, this page's rows and the
        // views to update.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loading_layout, mAdapter);
    }

    @Override
    public void getQuestListError(ApiException ex) {
        onListQueryError(ex, mrefresh, mList, loading_layout);
        // Steps back only after a load-more, so the next onLoadmore asks for the same page again;
        // page 1 is never decremented.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (hasNextPage) {
            // Increments first, so page 2 is requested while page 1 is showing.
            getQuestList(false,++pageIndex);
        } else {
            // No request is made, so finishLoadmore must be called here to end the load-more
            // state.
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh passes false, so the loading overlay does not cover the list.
        refrushQuery(false);
    }

    private void refrushQuery(boolean showLoading) {
        // Resetting both before the request means a later onLoadmore waits for the new total from
        // page 1.
        hasNextPage = false;
        pageIndex = 1;
        getQuestList(showLoading,pageIndex);
    }

    @Override
    public void getLableListSuccess(List<LableInfo> info) {

    }

    @Override
    public void getLableListError(ApiException ex) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same Observable that initView stored under the "reward" key.
        RxBus.get().unregister("reward", reward);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses banner auto-play while the screen is not in front; onResume starts it again.
        bannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerNormal.start();
    }
}
