/*
 * Paged search result list. It reads a keyword and a type from its arguments; type 1 queries the
 * quest list and any other type queries the arrive list, ten rows per page, sent with the stored
 * search coordinates. Pull-to-refresh resets to page 1, and load-more moves to the next page only
 * when the last response reported more rows. The presenter's success and error callbacks pass the
 * rows, the shared pageIndex, and the list and adapter for the current type to base-class helpers.
 * pageIndex and hasNextPage are state shared between the request methods and these callbacks.
 */
package com.alvavio.thxs.standard.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.di.component.DaggerSearchComponent;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;
import com.alvavio.thxs.standard.home.search.mvp.ui.SearchView;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListDdAdapter;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListXsAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索结果列表界面
 */
public class SearchXsFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener, SearchView {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    Unbinder unbinder;
    /**
     * Only the adapter that matches type is created; the other one stays null.
     */
    private SearchListXsAdapter mAdapter;
    private SearchListDdAdapter mDdAdapter;
    /**
     * 1-based number of the page last requested. onLoadmore increments it before sending, and the
     * error callbacks roll it back.
     */
    private int pageIndex = 1;
    /**
     * Set from each success response and false until the first one arrives, so load-more before
     * then only shows the no-more-data toast.
     */
    private boolean hasNextPage = false;
    /**
     * These row lists are given to the adapters by reference in initview and passed to the base
     * helpers on each response.
     */
    private List<QuestListBean.RowsBean> xsListBeans = new ArrayList<>();
    private List<RedTagToStoreBean.RowsBean> ddListBeans = new ArrayList<>();
    @Inject
    SearchPresenter presenter;
    private String searchName = "";
    private int type = 1;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule())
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
        View view = inflater.inflate(R.layout.search_fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void initview() {
        // getArguments must be non-null and hold a "searchName" string. A missing "type" reads as
        // 0, which takes the arrive-list path.
        searchName = getArguments().getString("searchName");
        type = getArguments().getInt("type");
        LoadingLayout.getConfig().setAllPageBackgroundColor(getActivity().getResources().getColor(R.color.coclor_f8f8f8));
        // Starts in Success; the first request is sent with isShowProgress true, which switches
        // the layout to Loading.
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        if (type == 1) {
            this.mAdapter = new SearchListXsAdapter(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mrecycleview.setLayoutManager(layoutManager);
            mrecycleview.setAdapter(mAdapter);
            mAdapter.setData(xsListBeans);
            getQuestList(true, pageIndex);
        } else {
            this.mDdAdapter = new SearchListDdAdapter(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mrecycleview.setLayoutManager(layoutManager);
            mrecycleview.setAdapter(mDdAdapter);
            mDdAdapter.setData(ddListBeans);
            getArriveList(true, pageIndex);
        }

    }

    private void getQuestList(boolean isShowProgress, int index) {
        if (isShowProgress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        // Coordinates are stored as strings in the "location" preferences, with "0.0" as the
        // default, and a non-numeric stored value makes Double.valueOf throw
        // NumberFormatException. US symbols keep a dot as the separator whatever the device
        // locale, with at most 11 fraction digits and no trailing zeros: 31.20 is sent as "31.2"
        // and 0.0 as "0".
        double mLat = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lat", "0.0"));
        double mLon = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lng", "0.0"));
        DecimalFormat df2 = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("lat", df2.format(mLat));
        paramsMap.put("lng", df2.format(mLon));
        paramsMap.put("keyword", searchName);
        paramsMap.put("pageIndex", index);
        // The page size is fixed at 10, which matches the pageIndex * 10 checks in the success
        // callbacks.
        paramsMap.put("pageSize", 10);
        presenter.getQuestList(paramsMap);
    }

    /**
     * Builds the same parameters as getQuestList; only the presenter call differs.
     */
    private void getArriveList(boolean isShowProgress, int index) {
        if (isShowProgress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        double mLat = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lat", "0.0"));
        double mLon = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lng", "0.0"));
        DecimalFormat df2 = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("lat", df2.format(mLat));
        paramsMap.put("lng", df2.format(mLon));
        paramsMap.put("keyword", searchName);
        paramsMap.put("pageIndex", index);
        paramsMap.put("pageSize", 10);
        presenter.getArriveList(paramsMap);
    }

    @Override
    public void getArriveListSuccess(RedTagToStoreBean info) {
        // Compares the rows covered by the pages loaded so far with the server total. For example,
        // with page 2 loaded and a total of 20, hasNextPage is false.
        if (pageIndex * 10 < info.getTotal()) {
            this.hasNextPage = true;
        } else {
            this.hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, ddListBeans, info.getRows(), loadingLayout, mDdAdapter);
    }

    @Override
    public void getArriveListError(ApiException apiException) {
        onListQueryError(apiException, mrefresh, ddListBeans, loadingLayout);
        // Undoes the increment from onLoadmore so the failed page is requested again next time;
        // page 1 is never decremented.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
        // Same page check as the arrive list. For example, page 1 with a total of 25 gives 10 <
        // 25, so more pages exist.
        if (pageIndex * 10 < info.getTotal()) {
            this.hasNextPage = true;
        } else {
            this.hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, xsListBeans, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getQuestListError(ApiException apiException) {
        onListQueryError(apiException, mrefresh, xsListBeans, loadingLayout);
        if (pageIndex != 1) {
            pageIndex--;
        }
    }


    /**
     * 开始加载一页数据的回调。
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With no next page, no request is sent; it only shows a toast and ends the load-more
        // animation.
        if (hasNextPage) {
            pageIndex++;
            if (type == 1) {
                getQuestList(false, pageIndex);
            } else {
                getArriveList(false, pageIndex);
            }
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
     * Resets paging before the request so the success callback's page check and the base helper
     * see page 1.
     */
    private void refrushQuery(boolean isShowProgress) {
        hasNextPage = false;
        pageIndex = 1;
        if (type == 1) {
            getQuestList(isShowProgress, 1);
        } else {
            getArriveList(isShowProgress, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * This screen only requests quest and arrive lists, so the search-store and hot-list callbacks
     * are left empty.
     */
    @Override
    public void getSearchStoreListSuccess(ShListBean info) {

    }

    @Override
    public void getSearchStoreListError(ApiException apiException) {

    }

    @Override
    public void getSearchHotListSuccess(SeachHotBean info) {

    }

    @Override
    public void getSearchHotListError(ApiException apiException) {

    }
}
