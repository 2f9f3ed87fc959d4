/*
 * onCreate fires three presenter requests: the channel content for this label, the label strip and
 * the first page of rewards. Their results come back through the ChannelView callbacks, which fill
 * or hide the banner, the showcase slots, the ad image and the strip. pageIndex and hasNextPage
 * hold the paging state shared by onLoadmore, onRefresh and the two reward-list callbacks. A
 * subscription on the RxBus "reward" topic, made in initView and dropped in onDestroy, marks rows
 * whose reward was taken.
 */
package com.alvavio.thxs.standard.home.channel.locallife;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.alvavio.base.utils.Util;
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
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.LabelAdapter;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
 * Channel page laid out like SearchPersonActivity: a strip of labels on top, a banner, two
 * showcase slots, one ad image and a two-column paged reward list of the label passed as
 * "lableInfo".
 */
public class LocalLifeActivity extends CustomBaseActivity implements OnRefreshListener,
        OnLoadmoreListener, ChannelView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_local_head)
    RecyclerView recyclerviewLocalHead;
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
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;

    /**
     * Read from the "lableInfo" extra; initView and both requests use it, so the activity needs
     * that extra.
     */
    private LableInfo lableInfo;
    private HomeListAdapter mAdapter;
    /**
     * The last page asked for, counted from 1.
     */
    private int pageIndex = 1;
    /**
     * The adapter is handed this list, so adding rows to it and notifying the adapter updates the
     * grid.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();
    /**
     * Set from each page result; onLoadmore asks for a further page only while it is true.
     */
    private boolean hasNextPage = false;
    /**
     * Shared by the banner, showcase and ad images: centre crop with 10 dp rounded corners and a
     * loading placeholder.
     */
    private RequestOptions glideoptions;
    /**
     * Copies of the latest channel response, read by the click handlers to open the matching
     * detail page.
     */
    private List<ChannelGetBean.DataBannerBean> bannerBeans = new ArrayList<>();
    private List<ChannelGetBean.DataShowcaseBean> showcaseBeans = new ArrayList<>();
    private List<ChannelGetBean.DataAd1Bean> ad1Beans = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same observable.
     */
    Observable<String> reward;

    @Inject
    ChannelPresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the presenter field, which initPresenter hands to the base activity.
        DaggerChannelComponent.builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * The layout of this channel; ShopBuyActivity shows the same views from its own layout.
     */
    protected int getLayoutId() {
        return R.layout.activity_local_life;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity in the application's list of activities to close.
        CustomApplication.addActivityForClose(this);
        // The layout comes from getLayoutId, so a subclass can swap it while the bindings and
        // logic stay the same.
        setContentView(getLayoutId());
        // Binding must follow setContentView, which creates the views being bound.
        ButterKnife.bind(this);
        // The label must be read before initView, which shows its name.
        lableInfo = (LableInfo) getIntent().getSerializableExtra("lableInfo");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        getChannel();
        presenter.getLableList(new HashMap<String, Object>());
        // The first page of rewards, with the full-screen loading state.
        getQuestList(true, pageIndex);
    }

    private void initView() {
        // Corner radius is 10 dp in pixels; RESOURCE disk caching keeps the transformed images,
        // not the downloaded originals.
        glideoptions = new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new CenterCrop(), new RoundedCorners(Util.dp2px(this, 10)));
        reward = RxBus.get().register("reward", String.class);
        // A reward taken on the task page marks its row as got.
        reward.subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                for (int i = 0; i < mList.size(); i++) {
                    // Matches a row by its uuid in string form; each matching row is updated.
                    if (str.equals(mList.get(i).getUuid() + "")) {
                        mList.get(i).setRewardStatus(2);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        title.setText(StringUtils.nullToSpace(lableInfo.getName()));
        // Starts in the success state; getQuestList switches to loading when asked.
        loading_layout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        mAdapter = new HomeListAdapter(this);
        // Two staggered columns, so rows of different height pack without gaps.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        // Nested scrolling is off for both lists, so they scroll with the page around them.
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager headManager = new LinearLayoutManager(this);
        headManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewLocalHead.setLayoutManager(headManager);
        recyclerviewLocalHead.setNestedScrollingEnabled(false);

        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Guards against a click before any banner data has arrived.
                if (ListUtils.isEmpty(bannerBeans)) {
                    return;
                }
                // The banner's page position indexes the copy kept in getChannelListSuccess.
                StartActivityUtil.toAdBannerDetails(LocalLifeActivity.this, bannerBeans.get(position), bannerBeans.get(position).getImage());
            }
        });
    }

    private void getChannel() {
        Map<String, Object> map = new HashMap<>();
        // The label id selects which channel's content comes back.
        map.put("id", lableInfo.getId());
        presenter.getChannelList(map);
    }

    private void getQuestList(boolean showprogress, int page) {
        if (showprogress) {
            loading_layout.setStatus(LoadingLayout.Loading);
        }
        // The saved search position, read as strings from the "location" preferences; with nothing
        // saved both are 0.0.
        double latitude = Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        double longitude = Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));
        // Locale.US keeps '.' as the decimal mark on any device, and trailing zeros are dropped:
        // 31.50 becomes "31.5", 0.0 becomes "0", with up to 11 decimals kept.
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> map = new HashMap<>();
        map.put("lat", df.format(latitude));
        map.put("lng", df.format(longitude));
        // The label id also filters the reward list.
        map.put("bizFlag", lableInfo.getId());
        map.put("pageIndex", page);
        // The page size of 10 is the same 10 that getQuestListSuccess uses to decide whether more
        // pages remain.
        map.put("pageSize", 10);
        presenter.getQuestList(map);
    }

    /**
     * The showcase slots and the ad image open only once data for them has arrived; earlier taps
     * do nothing.
     */
    @OnClick({R.id.iv_back, R.id.big_channel_one_ll, R.id.big_channel_two_ll, R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ad_img:
                if (!ListUtils.isEmpty(ad1Beans)) {
                    // The ad image always shows the first ad, so a tap opens that one.
                    StartActivityUtil.toAdBannerDetails(this, ad1Beans.get(0), ad1Beans.get(0).getImage());
                }
                break;
            case R.id.big_channel_one_ll:
                if (showcaseBeans.size() > 0) {
                    // The showcase slots open with the item's icon as the image, where banner and
                    // ad pass their image field.
                    StartActivityUtil.toAdBannerDetails(this, showcaseBeans.get(0), showcaseBeans.get(0).getIcon());
                }
                break;
            case R.id.big_channel_two_ll:
                if (showcaseBeans.size() > 1) {
                    StartActivityUtil.toAdBannerDetails(this, showcaseBeans.get(1), showcaseBeans.get(1).getIcon());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void geChannelListError(ApiException e) {
        // Only a toast is shown; the banner, slots and ad keep what they showed before.
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getChannelListSuccess(ChannelGetBean info) {
        // An empty banner list hides the banner instead of showing an empty pager.
        if (ListUtils.isEmpty(info.getData_banner())) {
            bannerNormal.setVisibility(View.GONE);
        } else {
            bannerNormal.setVisibility(View.VISIBLE);
            // A copy is kept, so the click handler reads the same list the banner shows.
            bannerBeans = new ArrayList<>(info.getData_banner());
            bannerNormal.setPages(info.getData_banner(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Starts the automatic page turn; onPause stops it and onResume starts it again.
            bannerNormal.start();
        }
        // Replaced on each response, so stale showcase items never stay clickable.
        showcaseBeans = new ArrayList<>();
        if (!ListUtils.isEmpty(info.getData_showcase())) {
            showcaseBeans.addAll(info.getData_showcase());
        }
        // Only slots with an item are filled; a missing second item leaves the second slot as it
        // was.
        if (showcaseBeans.size() > 0) {
            bigChannelOne.setText(StringUtils.nullToSpace(showcaseBeans.get(0).getTitle()));
            Glide.with(this).load(StringUtils.setEmptyString(showcaseBeans.get(0).getIcon())).apply(glideoptions).into(bigChannelOneImg);
        }
        if (showcaseBeans.size() > 1) {
            bigChannelTwo.setText(StringUtils.nullToSpace(showcaseBeans.get(1).getTitle()));
            Glide.with(this).load(StringUtils.setEmptyString(showcaseBeans.get(1).getIcon())).apply(glideoptions).into(bigChannelTwoImg);
        }
        // The ad list is rebuilt the same way; with no ads the image is hidden and taps on it do
        // nothing.
        ad1Beans = new ArrayList<>();
        if (ListUtils.isEmpty(info.getData_ad1())) {
            adImg.setVisibility(View.GONE);
        } else {
            adImg.setVisibility(View.VISIBLE);
            ad1Beans.addAll(info.getData_ad1());
            Glide.with(this).load(StringUtils.setEmptyString(ad1Beans.get(0).getImage())).apply(glideoptions).into(adImg);
        }
    }

    @Override
    public void getLableListError(ApiException e) {
        // A failed label request hides the strip; no message is shown.
        recyclerviewLocalHead.setVisibility(View.GONE);
    }

    @Override
    public void getLableListSuccess(List<LableInfo> info) {
        recyclerviewLocalHead.setVisibility(View.VISIBLE);
        // The adapter is given the display width in pixels along with the strip it fills.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LabelAdapter labelAdapter = new LabelAdapter(this, width, recyclerviewLocalHead);
        labelAdapter.setData(info);
        recyclerviewLocalHead.setAdapter(labelAdapter);
    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
        // Pages hold 10 rows, so more remain while the pages loaded so far cover less than total.
        hasNextPage = pageIndex * 10 < info.getTotal();
        // For example page 2 with total 25 gives 20 < 25, so more remain; page 3 gives 30 ≥ 25, so
        // paging stops. The base class then merges the rows into mList, updates the loading layout
        // and ends the refresh or load-more.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loading_layout, mAdapter);
    }

    @Override
    public void getQuestListError(ApiException e) {
        // The base class settles the refresh layout and the loading view for the failure.
        onListQueryError(e, mrefresh, mList, loading_layout);
        if (pageIndex != 1) {
            // Undoes the increment made by onLoadmore, so the next load-more asks for the same
            // page again.
            pageIndex--;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (hasNextPage) {
            // The page number goes up before the request, and getQuestListError takes it back if
            // the request fails.
            getQuestList(false, ++pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            // The load-more spinner must be stopped here because no request is made.
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing hasNextPage makes a load-more during the refresh report no more data instead of
        // asking for page 2 before page 1 returns.
        hasNextPage = false;
        pageIndex = 1;
        // No full-screen loader here; the pull-to-refresh header shows the progress.
        getQuestList(false, pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the reward subscription from reaching this activity after it is
        // gone.
        RxBus.get().unregister("reward", reward);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops turning while the screen is hidden.
        bannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerNormal.start();
    }

    /**
     * Builds each banner page from the item layout and loads its image with the shared rounded
     * options.
     */
    public class BannerViewHolder implements MZViewHolder<ChannelGetBean.DataBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the banner adds the view to its own pager.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_img, null);
            mImageView = view.findViewById(R.id.banner_img);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ChannelGetBean.DataBannerBean data) {
            // A null image is passed through setEmptyString before loading.
            Glide.with(context).load(StringUtils.setEmptyString(data.getImage())).apply(glideoptions).into(mImageView);
        }
    }
}
