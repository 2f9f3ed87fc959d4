/*
 * Shows a paged, pull-to-refresh list of cloud-money rows under a banner carousel. On view
 * creation it binds the views, sets up the list and the image options, then requests page 1 of the
 * list and the channel with id 40 for banner content. Paging state lives here: load-more moves to
 * the next page only when another page is known to exist, refresh resets to page 1, and a failed
 * later page steps the index back. Replies arrive through the CloudMoneyView callbacks, which pass
 * rows to the base fragment's list helpers or fill the banner.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.di.component.DaggerCloudMoneyComponent;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter.CloudMoneyListAdapter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.home.channel.mvp.entity.AdDetailsBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CloudMoneyListFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener, CloudMoneyView {
    /**
     * Set by the Dagger component built in setupComponent; initPresenter returns this same
     * instance, so injection has to happen before that call.
     */
    @Inject
    CloudMoneyPresenter presenter;


    @BindView(R.id.iv_back_ll)
    LinearLayout ivBackLl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.content_rl)
    RelativeLayout content_rl;
    @BindView(R.id.head_ll)
    LinearLayout head_ll;
    @BindView(R.id.bar_rel)
    RelativeLayout bar_rel;

    private int baeheight = 0;
    private int headheaght = 0;


    /**
     * Replaced on every banner success; the click listener indexes it with the banner's page
     * position, so it must hold the same items, in the same order, as the pages.
     */
    private List<ChannelGetBean.DataBannerBean> bannerBeans = new ArrayList<>();   //banner的内容

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCloudMoneyComponent.builder()
                .appComponent(appComponent)
                .cloudMoneyModule(new CloudMoneyModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result of the super call is not used; this fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_cloud_money_list, container, false);
        // Binding has to come before initview, because initview touches the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }


    /**
     * Built once in initview and shared by every banner holder's image load.
     */
    private RequestOptions glideoptions;
    private CloudMoneyListAdapter mAdapter;
    /**
     * This same list instance goes to the adapter and to the base list helpers on success and
     * error.
     */
    private List<CloudMoneyBean.RowsBean> mList = new ArrayList<>();

    private boolean hasNextPage = false;      //是否有下一页
    /**
     * One-based page number of the most recent list request; it is sent as pageIndex.
     */
    private int pageIndex = 1;

    private void initview() {
        ivBackLl.setVisibility(View.INVISIBLE);
        title.setText("云赚");
        loadingLayout.setStatus(LoadingLayout.Loading);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        // Nested scrolling is turned off on the list inside the refresh layout.
        mrecycleview.setNestedScrollingEnabled(false);

        glideoptions = new RequestOptions();
        // Images are center-cropped and then rounded by 10 dp, and the loading image is shown both
        // while loading and on failure.
        glideoptions.centerCrop()
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CenterCrop(), new RoundedCorners(Util.dp2px(getActivity(), 10)));

        mAdapter = new CloudMoneyListAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        // The adapter starts with the empty list; rows appear once the first page succeeds.
        mAdapter.setData(mList);

        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Clicks are ignored until a banner reply has filled bannerBeans.
                if (!ListUtils.isEmpty(bannerBeans)) {
                    AdDetailsBean bean = new AdDetailsBean();
                    ChannelGetBean.DataBannerBean bean1 = bannerBeans.get(position);
                    bean.setId(bean1.getId());
                    bean.setImage(bean1.getImage());
                    bean.setLinkType(bean1.getLinkType());
                    bean.setLinkWords(bean1.getLinkWords());
                    bean.setLinkTitle(StringUtils.nullToSpace(bean1.getLinkTitle()));
                    bean.setSpotType(bean1.getSpotType());
                    // Only link types 3 and 5 copy the market and business fields; for other types
                    // those fields stay unset on the detail bean.
                    if (bean1.getLinkType() == 3 || bean1.getLinkType() == 5) {
                        bean.setMarketTitle(StringUtils.nullToSpace(bean1.getMarketTitle()));
                        bean.setMarketCover(StringUtils.nullToSpace(bean1.getMarketCover()));
                        bean.setMarketShareMoney(StringUtils.nullToSpace(bean1.getMarketShareMoney()));
                        bean.setBizId(StringUtils.nullToSpace(bean1.getBizId()));
                        bean.setBizName(StringUtils.nullToSpace(bean1.getBizName()));
                    }
                    StartActivityUtil.toAdBannerDetails(getActivity(), bean);
                }
            }
        });
        // Both requests go out together, and each reply is handled on its own, in whatever order
        // they arrive.
        getCloudMoneyList(true);
        getChannel();
    }

    /**
     * Only the first load passes true; refresh and load-more pass false, which leaves the loading
     * layout's status as it is.
     */
    private void getCloudMoneyList(boolean isshow) {
        if (isshow) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        // The page size of 10 is fixed, and the page number is read from the field when the
        // request is built.
        map.put("category", 0);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getCloudMoneyList(map);
    }

    private void getChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", 40);          //云赚的id为40
        presenter.getChannelList(map);
    }




    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // For example, with hasNextPage true and pageIndex at 2, the index becomes 3 and page 3 is
        // requested.
        if (hasNextPage) {
            pageIndex++;
            getCloudMoneyList(false);
        } else {
            showToast(getString(R.string.no_more_data));
            // No request is sent in this branch, so the load-more state has to be ended here.
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refrushQuery(false);
    }

    /**
     * Clearing hasNextPage first means a load-more during the refresh shows the no-more message
     * instead of requesting another page.
     */
    private void refrushQuery(boolean showprogress) {
        //重置页码
        hasNextPage = false;
        pageIndex = 1;
        getCloudMoneyList(showprogress);
    }




    @Override
    public void getCloudMoneyListSuccess(CloudMoneyBean info) {
        closeProgressDialog();
        // Compares the rows held once this page is added with the server's total. For example, 10
        // rows held of a total of 25 means more pages; 25 of 25 means none.
        int loaded = (pageIndex == 1 ? 0 : mList.size()) + (info.getRows() == null ? 0 : info.getRows().size());
        // On page 1 the rows already held are not counted, because that page replaces them; a null
        // row list counts as zero.
        if (loaded >= info.getTotal()) {
            this.hasNextPage = false;
        } else {
            this.hasNextPage = true;
        }
        // The helper gets the page number and this page's rows, so it can tell a first page from a
        // later one.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getCloudMoneyListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        if (pageIndex != 1) {   //加载更多失败时回退页码
            // For example, if page 3 fails the index returns to 2, so the next load-more asks for
            // page 3 again.
            pageIndex = pageIndex - 1;
        }
    }

    /**
     * This fragment never sends the mine-list request, so both of its callbacks are left empty.
     */
    @Override
    public void getMineCloudMoneyListSuccess(CloudMoneyBean info) {

    }

    @Override
    public void getMineCloudMoneyListError(ApiException e) {

    }

    @Override
    public void getChannelListSuccess(ChannelGetBean info) {
        // A null or empty banner list hides the banner; any other list reaches the branch below.
        if (ListUtils.isEmpty(info.getData_banner())) {
            bannerNormal.setVisibility(View.GONE);
        } else if (info.getData_banner().size() > 0) {
            bannerNormal.setVisibility(View.VISIBLE);
            // A new list is built here, so the click listener only sees the items from the latest
            // reply.
            bannerBeans = new ArrayList<>();
            bannerBeans.addAll(info.getData_banner());
            bannerNormal.setPages(info.getData_banner(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Paging starts only after the pages have been set.
            bannerNormal.start();
        }
    }

    /**
     * A failed banner request leaves the banner's visibility and pages as they were.
     */
    @Override
    public void geChannelListError(ApiException e) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound view field, so nothing may touch them after this
        // point.
        unbinder.unbind();
    }

    /**
     * Banner图 显示图片的类
     */
    public class BannerViewHolder implements MZViewHolder<ChannelGetBean.DataBannerBean> {
        /**
         * Set in createView and used by onBind in the same holder.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_img, null);
            mImageView = view.findViewById(R.id.banner_img);
            // Before each draw, this listener sets both the image height and the banner height
            // from the measured width. Integer division is used, so a width of 1080 gives 1080 *
            // 160 / 710 = 243.
            mImageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int finalHeight = mImageView.getMeasuredHeight();
                            int finalWidth = mImageView.getMeasuredWidth();
                            // Both casts need the image and the banner to sit in LinearLayout
                            // parents; any other parent type throws ClassCastException.
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
                            int heigt = finalWidth * 160 / 710;  //测量宽高比   为710 * 160    根据比例获取到高度
                            linearParams.height = heigt;
                            newHeight = heigt;
                            LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) bannerNormal.getLayoutParams();
                            linearParams1.height = heigt;
                            bannerNormal.setLayoutParams(linearParams1);
                            mImageView.setLayoutParams(linearParams);

                            // Returning true lets the current draw go ahead with the new heights.
                            return true;
                        }
                    });
            return view;
        }

        int newHeight = 0;

        @Override
        public void onBind(Context context, int position, ChannelGetBean.DataBannerBean data) {
            // Loads with the fragment-wide glideoptions, so every page gets the same crop, corners
            // and placeholder.
            Glide.with(context).
                    load(StringUtils.setEmptyString(data.getImage())).apply(glideoptions)
                    .into(mImageView);

        }
    }
}
