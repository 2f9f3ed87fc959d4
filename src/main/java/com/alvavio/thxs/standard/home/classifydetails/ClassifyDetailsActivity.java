/*
 * Shows a category's quest list as a two-column staggered grid, with pull-to-refresh, paging ten
 * rows at a time, keyword search and two dropdown panels for filter and order labels. onCreate
 * reads the "LableInfoId" extra, then asks the injected presenter for the channel labels and for
 * the first page. The presenter answers through the classifydetailsView callbacks, which fill the
 * label lists and update pageIndex and hasNextPage. Those two fields and mList are shared by the
 * request, success, error and load-more paths, so the paging math assumes each request ends in one
 * success or one error callback. A "reward" RxBus subscription made in initList is dropped in
 * onDestroy.
 */
package com.alvavio.thxs.standard.home.classifydetails;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.classifydetails.di.component.DaggerclassifydetailsComponent;
import com.alvavio.thxs.standard.home.classifydetails.di.module.classifydetailsModule;
import com.alvavio.thxs.standard.home.classifydetails.mvp.adapter.ListFilterAdapter;
import com.alvavio.thxs.standard.home.classifydetails.mvp.adapter.ListOrderAdapter;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;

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
 * 分类详情
 */
public class ClassifyDetailsActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener,classifydetailsView {
    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @Inject
    classifydetailsPresenter presenter;
    @BindView(R.id.fl_one_tv)
    TextView flOneTv;
    @BindView(R.id.fl_two_tv)
    TextView flTwoTv;
    @BindView(R.id.fl_one_ll)
    LinearLayout flOneLl;
    @BindView(R.id.fl_two_ll)
    LinearLayout flTwoLl;
    private HomeListAdapter mAdapter;
    /**
     * Decides whether a load-more gesture sends a request; it is recomputed from the total on each
     * successful page.
     */
    private boolean hasNextPage = false;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;

    /**
     * The same list object is given to the adapter in initList and to the base-class query
     * helpers, and the reward handler edits its rows in place.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();
    /**
     * Filter labels for the left tab and order labels for the right tab. Both stay empty until
     * getChannelListSuccess runs, so a panel opened earlier shows no rows.
     */
    private ArrayList<ChannelGetBean.DataListFilterBean> LableLeftList = new ArrayList<>();
    private ArrayList<ChannelGetBean.DataListOrderBean> LableRightList = new ArrayList<>();

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Injects presenter; initPresenter returns that field, so it is null unless this
        // inject(this) has already run.
        DaggerclassifydetailsComponent.builder()
                .appComponent(appComponent)
                .classifydetailsModule(new classifydetailsModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * Category id from the launching intent, sent as "id" for the channel request and as "bizFlag"
     * for the quest list; it is null when the extra is absent.
     */
    private String LableInfoId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_classify_deyails);
        // ButterKnife.bind must follow setContentView because it looks up views in the window
        // content, and every later step in onCreate touches bound views.
        ButterKnife.bind(this);
        LableInfoId = getIntent().getStringExtra("LableInfoId");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // initList runs before the two requests so the adapter and the refresh listeners exist
        // when the first results arrive.
        initList();
        getChannel();
        getQuestList(true, pageIndex);
    }
    private void getChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", LableInfoId);
        presenter.getChannelList(map);
    }
    /**
     * Sends one page request. A true showprogress switches loadingLayout to Loading;
     * pull-to-refresh and load-more pass false.
     */
    private void getQuestList(boolean showprogress, int page) {
        if (showprogress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        // The coordinates are read as strings from the "location" store with "0.0" passed as the
        // fallback; a stored value that is not a number makes Double.valueOf throw
        // NumberFormatException.
        double lat = Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        double lng = Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));
        // Up to 11 decimals with no trailing zeros and no exponent, e.g. 31.2304 gives "31.2304"
        // and 0.0 gives "0". The decimal separator is always a dot.
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> map = new HashMap<>();
        map.put("lat", df.format(lat));
        map.put("lng", df.format(lng));
        // keyword is the current search box text, which is an empty string when nothing has been
        // typed.
        map.put("keyword", homeSearch.getText().toString());
        map.put("bizFlag", LableInfoId);
        map.put("pageIndex", page);
        // The page size of 10 must stay in step with the 10 in getQuestListSuccess, which uses it
        // to work out whether more pages exist.
        map.put("pageSize", 10);
        presenter.getQuestList(map);
    }

    /**
     * Kept so that onDestroy can unregister this exact observable from the "reward" tag.
     */
    Observable<String> reward;

    private void initList() {
        reward = RxBus.get().register("reward", String.class);
        // For each "reward" event carrying a uuid string, every row whose uuid, turned into text,
        // equals it gets rewardStatus 2 and the grid redraws; an id with no match changes nothing.
        reward.subscribe(new Action1<String>() {
            @Override
            public void call(String id) {
                for (int i = 0; i < mList.size(); i++) {
                    if (id.equals("" + mList.get(i).getUuid())) {
                        mList.get(i).setRewardStatus(2);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Starts in Success so the content shows; getQuestList then switches to Loading for the
        // first page.
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);

        mAdapter = new HomeListAdapter(this);
        // Two columns scrolling vertically, where items in a staggered grid may have different
        // heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mrecycleview.setLayoutManager(layoutManager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
    }

    @Override
    public void getChannelListSuccess(ChannelGetBean info) {
        // Each response replaces both lists with new ones, so labels never pile up across calls; a
        // null or empty section leaves that side empty.
        LableLeftList = new ArrayList<>();
        if (!ListUtils.isEmpty(info.getData_listFilter())) {
            LableLeftList.addAll(info.getData_listFilter());
        }
        LableRightList = new ArrayList<>();
        if (!ListUtils.isEmpty(info.getData_listOrder())) {
            LableRightList.addAll(info.getData_listOrder());
        }
    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
        // The pages loaded so far cover pageIndex*10 rows. With a total of 25, page 2 gives 20 <
        // 25, so more pages exist; page 3 gives 30 < 25, which is false, so loading stops.
        if (pageIndex * 10 < info.getTotal()) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        // The base-class helper receives the page number, the shared list and the new rows,
        // together with the refresh, loading and adapter objects it updates.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getQuestListError(ApiException e) {
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Undoes the increment made by onLoadmore, so the next load-more asks for the failed page
        // again. For example, if page 3 fails, pageIndex returns to 2 and the next load-more
        // requests 3; page 1 is never lowered to 0.
        if (pageIndex != 1) pageIndex--;
    }

    @Override
    public void geChannelListError(ApiException e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops reward events from reaching this activity and its adapter after it
        // is destroyed.
        RxBus.get().unregister("reward", reward);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Only a known next page is requested; otherwise a toast is shown and the footer is
        // finished at once so it does not keep spinning.
        if (hasNextPage) {
            pageIndex++;
            getQuestList(false, pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    /**
     * Resets paging to page 1 and reloads it with the current keyword and coordinates.
     */
    private void refrushQuery(boolean showLoading) {
        hasNextPage = false;
        pageIndex = 1;
        getQuestList(showLoading, pageIndex);
    }

    @OnClick({R.id.fl_one_ll, R.id.fl_two_ll, R.id.iv_back_ll, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // Search passes true so the full loading state shows, unlike pull-to-refresh.
                refrushQuery(true);
                break;
            case R.id.fl_one_ll:
                showProductDialog();
                break;
            case R.id.fl_two_ll:
                showFlrightDialog();
                break;
            case R.id.iv_back_ll:
                finish();
                break;
        }
    }

    /**
     * Opens the filter labels in a dropdown under the left tab, as wide as that tab, building a
     * new adapter from the current LableLeftList on each open.
     */
    private void showProductDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sx, null);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        lsvMore.setAdapter(new ListFilterAdapter(this, LableLeftList));
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(flOneLl.getWidth());
        // With a background drawable set, focusable and outside-touchable make a tap outside the
        // popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f6f6f4")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(flOneLl, 0, 0);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Works like showProductDialog but lists the order labels from LableRightList, anchored to the
     * right tab and sized to its width.
     */
    private void showFlrightDialog() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sx, null);
        ListView lsvMore = contentView.findViewById(R.id.lsvMore);
        lsvMore.setAdapter(new ListOrderAdapter(this, LableRightList));
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(flTwoLl.getWidth());
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f6f6f4")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(flTwoLl, 0, 0);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }
}
