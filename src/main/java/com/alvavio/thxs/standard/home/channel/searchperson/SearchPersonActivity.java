/*
 * Shows one channel, picked by the label passed in the launching intent, with a banner, up to
 * three showcase tiles, one ad image and a two-column paged list of quest rows. onCreate binds the
 * views, reads the label, builds the UI in initView and then sends two requests through the
 * injected presenter. One asks for the channel layout, whose result fills the banner, tile and ad
 * sections; the other asks for the first page of quest rows near the stored search location. The
 * page state in pageIndex and hasNextPage is shared by getQuestList, its success and error
 * callbacks, and the refresh and load-more handlers. Clicks on the banner, tiles and ad copy the
 * stored entry into an AdDetailsBean for StartActivityUtil, and an RxBus "reward" subscription
 * lives from initView until onDestroy.
 */
package com.alvavio.thxs.standard.home.channel.searchperson;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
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
import com.alvavio.thxs.standard.home.channel.mvp.entity.AdDetailsBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;
import com.alvavio.thxs.standard.home.channel.mvp.ui.ChannelView;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;
import com.alvavio.thxs.standard.web.StartActivityUtil;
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
 * Acts as its own pull-to-refresh and load-more listener and as the ChannelView that the presenter
 * calls back with channel and quest-list results.
 */
public class SearchPersonActivity extends CustomBaseActivity implements OnRefreshListener,
        OnLoadmoreListener,ChannelView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.middle_ll)
    LinearLayout middle_ll;
    @BindView(R.id.booton_gg)
    RelativeLayout booton_gg;
    @BindView(R.id.big_channel_one)
    TextView bigChannelOne;
    @BindView(R.id.big_channel_one_img)
    ImageView bigChannelOneImg;
    @BindView(R.id.big_channel_two)
    TextView bigChannelTwo;
    @BindView(R.id.big_channel_two_img)
    ImageView bigChannelTwoImg;
    @BindView(R.id.big_channel_three)
    TextView bigChannelThree;
    @BindView(R.id.big_channel_three_img)
    ImageView bigChannelThreeImg;
    @BindView(R.id.big_channel_three_ll)
    RelativeLayout big_channel_three_ll;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    @BindView(R.id.three_line)
    TextView three_line;

    /**
     * Read from the intent extra in onCreate; its id is sent as the channel id and as bizFlag, and
     * its name becomes the title.
     */
    private LableInfo lableInfo;
    private HomeListAdapter mAdapter;
    /**
     * One-based number of the most recently requested page. Load-more raises it before sending, a
     * failed load-more lowers it again, and refresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * The row list handed to the adapter in initView and to the base-class list helpers; the
     * reward subscription edits its rows in place.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();
    /**
     * Set from each quest-list response and read by onLoadmore to decide whether another page is
     * requested.
     */
    private boolean hasNextPage = false;

    private DisplayImageOptions options;
    /**
     * Shared by the banner, tile and ad image loads, so initView must build it before any channel
     * response is handled.
     */
    private RequestOptions glideoptions;
    /**
     * The banner, showcase and ad lists start empty and are replaced by fresh copies when the
     * channel response arrives. Until then every click handler that reads them returns early.
     */
    private List<ChannelGetBean.DataBannerBean> bannerBeans = new ArrayList<>();
    private List<ChannelGetBean.DataShowcaseBean> showcaseBeans = new ArrayList<>();
    private List<ChannelGetBean.DataAd1Bean> ad1Beans = new ArrayList<>();
    /**
     * Divisor for the showcase image height. It is 345 when there are fewer than three tiles and
     * 185 with three. For a 300 px wide image that gives 300*120/345 = 104 or 300*120/185 = 194,
     * after integer division.
     */
    private int mineheight=0;
    /**
     * Kept so that onDestroy can unregister the same observable that initView registered.
     */
    Observable<String> reward;

    /**
     * Filled by setupComponent and returned from initPresenter.
     */
    @Inject
    ChannelPresenter presenter;

    /**
     * Builds the channel Dagger component on top of the app component with a new ChannelModule,
     * then injects the presenter field of this activity.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerChannelComponent
                .builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * The order matters here. Views must be bound before initView touches them, and the label must
     * be read before initView and both requests use it. The channel request and the first list
     * page are sent one after the other without waiting for each other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_search_person);
        ButterKnife.bind(this);
        // The launching intent must carry this extra, because initView, getChannel and
        // getQuestList all dereference it.
        lableInfo = (LableInfo) getIntent().getSerializableExtra("lableInfo");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        getChannel();
        getQuestList(true, pageIndex);
    }

    private void initView() {
        // Crops to the center and rounds the corners by 10 dp converted to pixels, shows the
        // loading image while loading and on error, and caches the transformed result on disk.
        glideoptions = new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new CenterCrop(), new RoundedCorners(Util.dp2px(this, 10)));
        // Each string posted under the "reward" tag is delivered to the subscriber below.
        reward = RxBus.get().register("reward", String.class);
        reward.subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                // Every row whose uuid, turned into a string, equals the posted value gets reward
                // status 2, and the adapter is refreshed once for each match. The posted value
                // must not be null, since equals is called on it.
                for (int i = 0; i < mList.size(); i++) {
                    if (str.equals(mList.get(i).getUuid() + "")) {
                        mList.get(i).setRewardStatus(2);
                        mAdapter.notifyDataSetChanged();
                    }


                }
            }
        });
        title.setText(StringUtils.nullToSpace(lableInfo.getName()));
        // Starts in the success state. The first getQuestList call, made after initView returns,
        // switches it to Loading.
        loading_layout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        options = new DisplayImageOptions.Builder().considerExifParams(true)
                .build();
        mAdapter = new HomeListAdapter(this);
        // Two columns of rows that scroll vertically, with each item keeping its own height.
        StaggeredGridLayoutManager manager_red = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager_red);

        recyclerview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        // Keeps the RecyclerView out of nested scrolling with its parent views.
        recyclerview.setNestedScrollingEnabled(false);

        // The position indexes bannerBeans. It lines up with the banner pages because both are
        // filled from the same response list.
        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (ListUtils.isEmpty(bannerBeans)) {
                    return;
                }
                AdDetailsBean adDetailsBean = new AdDetailsBean();
                adDetailsBean.setId(bannerBeans.get(position).getId());
                adDetailsBean.setImage(bannerBeans.get(position).getImage());
                adDetailsBean.setLinkType(bannerBeans.get(position).getLinkType());
                adDetailsBean.setLinkWords(bannerBeans.get(position).getLinkWords());
                adDetailsBean.setLinkTitle(StringUtils.nullToSpace(bannerBeans.get(position).getLinkTitle()));
                adDetailsBean.setSpotType(bannerBeans.get(position).getSpotType());

                // The market and biz fields are copied only for link types 3 and 5. For these
                // types a null value passes through nullToSpace first.
                if (bannerBeans.get(position).getLinkType() == 3 ||
                        bannerBeans.get(position).getLinkType() == 5) {
                    adDetailsBean.setMarketTitle(StringUtils.nullToSpace(bannerBeans.get(position).getMarketTitle()));
                    adDetailsBean.setMarketCover(StringUtils.nullToSpace(bannerBeans.get(position).getMarketCover()));
                    adDetailsBean.setMarketShareMoney(StringUtils.nullToSpace(bannerBeans.get(position).getMarketShareMoney()));
                    adDetailsBean.setBizId(StringUtils.nullToSpace(bannerBeans.get(position).getBizId()));
                    adDetailsBean.setBizName(StringUtils.nullToSpace(bannerBeans.get(position).getBizName()));
                }
                StartActivityUtil.toAdBannerDetails(SearchPersonActivity.this, adDetailsBean);
            }
        });
    }


    /**
     * Asks for the channel layout by the label id. The result arrives in getChannelListSuccess or
     * geChannelListError.
     */
    private void getChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", lableInfo.getId());
        presenter.getChannelList(map);
    }

    /**
     * Sends one page request for quest rows. Only a call with showprogress true switches the
     * loading layout to Loading.
     */
    private void getQuestList(boolean showprogress, int page) {
        if (showprogress) {
            loading_layout.setStatus(LoadingLayout.Loading);
        }

        // Reads the stored coordinates as strings from the "location" preferences, defaulting to
        // "0.0". A stored value that is not a number makes Double.valueOf throw.
        double latitudeStr = Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        double longitudeStr = Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));

        // Up to 11 fraction digits with trailing zeros dropped, e.g. 30.5 gives "30.5" and 0.0
        // gives "0". The decimal separator is always a dot, whatever the default locale.
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> map = new HashMap<>();
        map.put("lat", df.format(latitudeStr));
        map.put("lng", df.format(longitudeStr));
        map.put("bizFlag", lableInfo.getId());
        // The page is sent as given. The page size of 10 must match the 10 used in
        // getQuestListSuccess to decide whether there is a next page.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        presenter.getQuestList(map);
    }

    /**
     * ButterKnife binds this handler to the back button, the three tiles and the ad image. Each of
     * the other cases builds an AdDetailsBean from one stored entry, the same way the banner click
     * does.
     */
    @OnClick({R.id.iv_back,R.id.big_channel_one_ll,R.id.big_channel_two_ll,R.id.big_channel_three_ll,R.id.ad_img})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ad_img:
                // Returns while no ad has been received; only the first ad entry is ever opened.
                if (ListUtils.isEmpty(ad1Beans)) {
                    return;
                }
                AdDetailsBean adDetailsBean = new AdDetailsBean();
                adDetailsBean.setId(ad1Beans.get(0).getId());
                adDetailsBean.setImage(ad1Beans.get(0).getImage());
                adDetailsBean.setLinkType(ad1Beans.get(0).getLinkType());
                adDetailsBean.setLinkWords(ad1Beans.get(0).getLinkWords());
                adDetailsBean.setLinkTitle(StringUtils.nullToSpace(ad1Beans.get(0).getLinkTitle()));
                adDetailsBean.setSpotType(ad1Beans.get(0).getSpotType());

                if (ad1Beans.get(0).getLinkType() == 3 ||
                        ad1Beans.get(0).getLinkType() == 5) {
                    adDetailsBean.setMarketTitle(StringUtils.nullToSpace(ad1Beans.get(0).getMarketTitle()));
                    adDetailsBean.setMarketCover(StringUtils.nullToSpace(ad1Beans.get(0).getMarketCover()));
                    adDetailsBean.setMarketShareMoney(StringUtils.nullToSpace(ad1Beans.get(0).getMarketShareMoney()));
                    adDetailsBean.setBizId(StringUtils.nullToSpace(ad1Beans.get(0).getBizId()));
                    adDetailsBean.setBizName(StringUtils.nullToSpace(ad1Beans.get(0).getBizName()));
                }
                StartActivityUtil.toAdBannerDetails(SearchPersonActivity.this, adDetailsBean);
                break;
            // A showcase entry's icon becomes the bean's image, where the banner and ad use their
            // image field.
            case R.id.big_channel_one_ll://第一排第1个

                if (ListUtils.isEmpty(showcaseBeans)) {
                    return;
                }
                AdDetailsBean adOne = new AdDetailsBean();
                adOne.setId(showcaseBeans.get(0).getId());
                adOne.setImage(showcaseBeans.get(0).getIcon());
                adOne.setLinkType(showcaseBeans.get(0).getLinkType());
                adOne.setLinkWords(showcaseBeans.get(0).getLinkWords());
                adOne.setLinkTitle(StringUtils.nullToSpace(showcaseBeans.get(0).getLinkTitle()));
                adOne.setSpotType(showcaseBeans.get(0).getSpotType());

                if (showcaseBeans.get(0).getLinkType() == 3 ||
                        showcaseBeans.get(0).getLinkType() == 5) {
                    adOne.setMarketTitle(StringUtils.nullToSpace(showcaseBeans.get(0).getMarketTitle()));
                    adOne.setMarketCover(StringUtils.nullToSpace(showcaseBeans.get(0).getMarketCover()));
                    adOne.setMarketShareMoney(StringUtils.nullToSpace(showcaseBeans.get(0).getMarketShareMoney()));
                    adOne.setBizId(StringUtils.nullToSpace(showcaseBeans.get(0).getBizId()));
                    adOne.setBizName(StringUtils.nullToSpace(showcaseBeans.get(0).getBizName()));
                }
                StartActivityUtil.toAdBannerDetails(SearchPersonActivity.this, adOne);
                break;
            case R.id.big_channel_two_ll://第一排第2个
                // Needs at least two entries, since the second tile reads index 1.
                if (showcaseBeans.size() < 2) {
                    return;
                }
                AdDetailsBean addtwo = new AdDetailsBean();
                addtwo.setId(showcaseBeans.get(1).getId());
                addtwo.setImage(showcaseBeans.get(1).getIcon());
                addtwo.setLinkType(showcaseBeans.get(1).getLinkType());
                addtwo.setLinkWords(showcaseBeans.get(1).getLinkWords());
                addtwo.setLinkTitle(StringUtils.nullToSpace(showcaseBeans.get(1).getLinkTitle()));
                addtwo.setSpotType(showcaseBeans.get(1).getSpotType());
                if (showcaseBeans.get(1).getLinkType() == 3 ||
                        showcaseBeans.get(1).getLinkType() == 5) {
                    addtwo.setMarketTitle(StringUtils.nullToSpace(showcaseBeans.get(1).getMarketTitle()));
                    addtwo.setMarketCover(StringUtils.nullToSpace(showcaseBeans.get(1).getMarketCover()));
                    addtwo.setMarketShareMoney(StringUtils.nullToSpace(showcaseBeans.get(1).getMarketShareMoney()));
                    addtwo.setBizId(StringUtils.nullToSpace(showcaseBeans.get(1).getBizId()));
                    addtwo.setBizName(StringUtils.nullToSpace(showcaseBeans.get(1).getBizName()));
                }
                StartActivityUtil.toAdBannerDetails(SearchPersonActivity.this, addtwo);
                break;
            case R.id.big_channel_three_ll://第一排第3个
                // Opens the third showcase entry, index 2; the tile only shows with three entries.
                if (ListUtils.isEmpty(showcaseBeans)) {
                    return;
                }
                AdDetailsBean addthree = new AdDetailsBean();
                addthree.setId(showcaseBeans.get(2).getId());
                addthree.setImage(showcaseBeans.get(2).getIcon());
                addthree.setLinkType(showcaseBeans.get(2).getLinkType());
                addthree.setLinkWords(showcaseBeans.get(2).getLinkWords());
                addthree.setLinkTitle(StringUtils.nullToSpace(showcaseBeans.get(2).getLinkTitle()));
                addthree.setSpotType(showcaseBeans.get(2).getSpotType());
                if (showcaseBeans.get(2).getLinkType() == 3 ||
                        showcaseBeans.get(2).getLinkType() == 5) {
                    addthree.setMarketTitle(StringUtils.nullToSpace(showcaseBeans.get(2).getMarketTitle()));
                    addthree.setMarketCover(StringUtils.nullToSpace(showcaseBeans.get(2).getMarketCover()));
                    addthree.setMarketShareMoney(StringUtils.nullToSpace(showcaseBeans.get(2).getMarketShareMoney()));
                    addthree.setBizId(StringUtils.nullToSpace(showcaseBeans.get(2).getBizId()));
                    addthree.setBizName(StringUtils.nullToSpace(showcaseBeans.get(2).getBizName()));
                }
                StartActivityUtil.toAdBannerDetails(SearchPersonActivity.this, addthree);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing, so a failed channel request leaves the banner, tile and ad sections as the
     * layout declares them.
     */
    @Override
    public void geChannelListError(ApiException e) {

    }

    /**
     * Handles the banner, the showcase tiles and the ad one after another and independently. A
     * section is hidden when its list is empty; otherwise it is shown, its list is copied for the
     * click handlers and its views are filled.
     */
    @Override
    public void getChannelListSuccess(ChannelGetBean info) {

        if (ListUtils.isEmpty(info.getData_banner())) {
            bannerNormal.setVisibility(View.GONE);
        } else {
            if (info.getData_banner().size() > 0) {
                bannerNormal.setVisibility(View.VISIBLE);
                bannerBeans = new ArrayList<>();
                bannerBeans.addAll(info.getData_banner());
                // Pages are built from the response list by BannerViewHolder; start begins
                // autoplay, which onPause and onResume later pause and restart.
                bannerNormal.setPages(info.getData_banner(), new MZHolderCreator<SearchPersonActivity.BannerViewHolder>() {
                    @Override
                    public SearchPersonActivity.BannerViewHolder createViewHolder() {
                        return new SearchPersonActivity.BannerViewHolder();
                    }
                });
                bannerNormal.start();
            }
        }

        //检测是否有3个运营位
        if (ListUtils.isEmpty(info.getData_showcase())) {
            middle_ll.setVisibility(View.GONE);
        } else {
            middle_ll.setVisibility(View.VISIBLE);
            // mineheight is set before any tile image is drawn, and the pre-draw listeners below
            // read the field at draw time, not at the moment they are added.
            if (info.getData_showcase().size() > 0) {
                if (info.getData_showcase().size()<3){
                    mineheight=345;
                    big_channel_three_ll.setVisibility(View.GONE);
                    three_line.setVisibility(View.GONE);
                }else {
                    mineheight=185;
                    big_channel_three_ll.setVisibility(View.VISIBLE);
                    three_line.setVisibility(View.VISIBLE);
                }
                showcaseBeans = new ArrayList<>();
                showcaseBeans.addAll(info.getData_showcase());

                if (info.getData_showcase().size() >= 1) {
                    bigChannelOne.setText(info.getData_showcase().get(0).getTitle());
                    // Before each draw, sets the image height to its measured width times 120
                    // divided by mineheight. Returning true lets that draw go ahead. The listener
                    // stays registered, so the height keeps following the width, and each further
                    // success adds another listener.
                    bigChannelOneImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int height = bigChannelOneImg.getMeasuredHeight();
                            int width = bigChannelOneImg.getMeasuredWidth();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigChannelOneImg.getLayoutParams();
                            int newHeight = width * 120 / mineheight;
                            params.height = newHeight;
                            bigChannelOneImg.setLayoutParams(params);
                            return true;
                        }
                    });
                    // setEmptyString is applied to the icon URL before Glide loads it with the
                    // shared rounded-corner options.
                    Glide.with(this).load(StringUtils.setEmptyString(info.getData_showcase().get(0).getIcon())).apply(glideoptions).into(bigChannelOneImg);
                }
                if (info.getData_showcase().size() >= 2) {
                    bigChannelTwo.setText(info.getData_showcase().get(1).getTitle());
                    bigChannelTwoImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int height = bigChannelTwoImg.getMeasuredHeight();
                            int width = bigChannelTwoImg.getMeasuredWidth();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigChannelTwoImg.getLayoutParams();
                            int newHeight = width * 120 / mineheight;
                            params.height = newHeight;
                            bigChannelTwoImg.setLayoutParams(params);
                            return true;
                        }
                    });
                    Glide.with(this).load(StringUtils.setEmptyString(info.getData_showcase().get(1).getIcon())).apply(glideoptions).into(bigChannelTwoImg);
                }
                // The third tile is filled only with three or more entries, which is also the case
                // where its view was made visible above.
                if (info.getData_showcase().size() >= 3) {
                    bigChannelThree.setText(info.getData_showcase().get(2).getTitle());
                    bigChannelThreeImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int height = bigChannelThreeImg.getMeasuredHeight();
                            int width = bigChannelThreeImg.getMeasuredWidth();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigChannelThreeImg.getLayoutParams();
                            int newHeight = width * 120 / mineheight;
                            params.height = newHeight;
                            bigChannelThreeImg.setLayoutParams(params);
                            return true;
                        }
                    });
                    Glide.with(this).load(StringUtils.setEmptyString(info.getData_showcase().get(2).getIcon())).apply(glideoptions).into(bigChannelThreeImg);
                }
            }
        }
        //检测广告位
        if (ListUtils.isEmpty(info.getData_ad1())) {
            booton_gg.setVisibility(View.GONE);
        } else {
            booton_gg.setVisibility(View.VISIBLE);
            // Only the first ad entry is shown, though the whole list is kept.
            if (info.getData_ad1().size() > 0) {
                ad1Beans = new ArrayList<>();
                ad1Beans.addAll(info.getData_ad1());
                adImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int height = adImg.getMeasuredHeight();
                        int width = adImg.getMeasuredWidth();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adImg.getLayoutParams();
                        // Fixed ratio of 120 to 710: a 710 px wide image gets 120 px, and a 1080
                        // px one gets 1080*120/710 = 182.
                        int newHeight = width * 120 / 710;
                        params.height = newHeight;
                        adImg.setLayoutParams(params);
                        return true;
                    }
                });
                Glide.with(this).load(StringUtils.setEmptyString(info.getData_ad1().get(0).getImage())).apply(glideoptions).into(adImg);
            }
        }
    }

    /**
     * The label-list callbacks are part of ChannelView; this screen sends no label request and
     * leaves them empty.
     */
    @Override
    public void getLableListError(ApiException e) {

    }

    @Override
    public void getLableListSuccess(List<LableInfo> info) {

    }

    /**
     * pageIndex here is the page last requested, because load-more raises it before sending. With
     * a total of 25, page 2 gives 20 < 25, so there is a next page; page 3 gives 30, so there is
     * not. The flag, page, stored list and new rows then go to the base-class onListQuerySuccess
     * together with the refresh layout, loading layout and adapter.
     */
    @Override
    public void getQuestListSuccess(QuestListBean info) {
        // This compares the rows covered by the pages up to and including this response, at 10
        // rows per page, with the total.
        if (pageIndex * 10 < info.getTotal()) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loading_layout, mAdapter);
    }

    /**
     * The base-class error handler runs first. A failed load-more then lowers pageIndex, so the
     * next load-more asks for the same page again; page 1 is never lowered.
     */
    @Override
    public void getQuestListError(ApiException e) {
        onListQueryError(e, mrefresh, mList, loading_layout);
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    /**
     * With another page available the index is raised before the request is sent. Otherwise the
     * user sees a no-more-data toast and the load-more indicator is closed at once.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (hasNextPage) {
            getQuestList(false, ++pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    /**
     * A pull refresh reloads from page 1 without switching the loading layout, because the pull
     * indicator already shows progress.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    /**
     * Clears hasNextPage and resets the page before the request, so a response that comes in is
     * always measured against page 1.
     */
    private void refrushQuery(boolean showLoading) {
        hasNextPage = false;
        pageIndex = 1;
        getQuestList(showLoading, pageIndex);
    }

    /**
     * Unregisters the observable kept from initView under the same "reward" tag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("reward", reward);
    }

    /**
     * Pauses banner autoplay while the screen is not in the foreground; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        bannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerNormal.start();
    }

    /**
     * An inner class, because it reads the activity's glideoptions and resizes the activity's
     * bannerNormal.
     */
    public class BannerViewHolder implements MZViewHolder<ChannelGetBean.DataBannerBean> {
        private ImageView mImageView;
        /**
         * Holds the most recent height computed in the pre-draw listener.
         */
        int newHeight = 0;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_img, null);
            // Each holder keeps the image view of the page it created, and onBind loads into that
            // view.
            mImageView = view.findViewById(R.id.banner_img);
            mImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {//绘制前按宽高比710:160设置mImageView和banner的高度
                @Override
                public boolean onPreDraw() {
                    int height = mImageView.getMeasuredHeight();
                    int width = mImageView.getMeasuredWidth();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
                    // A 710 px wide image gets 160 px, and a 1080 px one gets 1080*160/710 = 243.
                    newHeight = width * 160 / 710;
                    params.height = newHeight;
                    // Both layout-param casts need the image and the banner to sit inside
                    // LinearLayouts; a different parent type would make the cast throw.
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) bannerNormal.getLayoutParams();
                    params1.height = newHeight;
                    bannerNormal.setLayoutParams(params1);
                    mImageView.setLayoutParams(params);
                    return true;
                }
            });
            return view;
        }

        /**
         * Loads the bean's image URL, after setEmptyString, into this holder's view with the
         * shared rounded-corner options.
         */
        @Override
        public void onBind(Context context, int position, ChannelGetBean.DataBannerBean data) {

            // 数据绑定
            Glide.with(context).load(StringUtils.setEmptyString(data.getImage())).apply(glideoptions).into(mImageView);

        }
    }
}
