/*
 * Queries stores that match a keyword near saved coordinates and pages the results into a
 * pull-to-refresh list. initview reads the keyword from the arguments, wires the refresh layout
 * and adapter, and requests page 1. getSearchShList builds the request map and hands it to the
 * injected SearchPresenter, which answers through getSearchStoreListSuccess or
 * getSearchStoreListError. Those callbacks share pageIndex and hasNextPage. Load-more advances
 * pageIndex before requesting, an error on a later page steps it back, and refresh resets both to
 * page 1.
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
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListShAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SearchShFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener, SearchView {
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Filled by setupComponent through the Dagger search component; initPresenter hands this same
     * instance to the base class.
     */
    @Inject
    SearchPresenter presenter;
    /**
     * One-based number of the page last requested. The success handler reads it to decide whether
     * new rows replace or extend the list.
     */
    private int pageIndex = 1;
    private SearchListShAdapter mAdapter;
    private boolean hasNextPage = false;

    /**
     * Backing list given to the adapter, and passed to onListQuerySuccess along with each new
     * page.
     */
    private List<ShListBean.RowsBean> shListBeans = new ArrayList<>();
    private String searchName = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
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
        View rootView = inflater.inflate(R.layout.search_fragment_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initview();
        return rootView;
    }

    private void initview() {

        // The fragment must be created with arguments, as SearchMoreListActivity does; otherwise
        // getArguments returns null here.
        searchName = getArguments().getString("searchName");

        LoadingLayout.getConfig().setAllPageBackgroundColor(getActivity().getResources().getColor(R.color.coclor_f8f8f8));
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        mAdapter = new SearchListShAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(shListBeans);
        // The first request shows the loading state and asks for page 1.
        getSearchShList(true, pageIndex);
    }

    private void getSearchShList(boolean showprogress, int page) {
        if (showprogress) loadingLayout.setStatus(LoadingLayout.Loading);
        // Coordinates are stored as strings under search_lat and search_lng in the "location"
        // store, defaulting to "0.0". Double.valueOf throws on a non-numeric value.
        double slat = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lat", "0.0"));
        double slng = Double.valueOf((String) SPUtils.get(getActivity(), "location", "search_lng", "0.0"));
        // Locale.US symbols keep the decimal separator a dot whatever the device locale. The
        // pattern prints up to eleven fraction digits with no trailing zeros, so 30.5 becomes
        // "30.5".
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("lat", df.format(slat));
        params.put("lng", df.format(slng));
        params.put("keyword", searchName);
        params.put("pageIndex", page);
        // The page size is fixed at 10; the server's total, compared against rows held, decides
        // whether more pages exist.
        params.put("pageSize", 10);
        presenter.getSearchStoreList(params);
    }

    @Override
    public void getSearchStoreListSuccess(ShListBean info) {
        // On page 1 earlier rows are ignored because they will be replaced, and null rows count as
        // 0. Example: on page 2 with 10 rows held, 10 new rows and a total of 25, 20 < 25 sets
        // hasNextPage; on page 3, 5 more rows make 25, which is not below 25, so it clears.
        int loadedCount = (pageIndex == 1 ? 0 : shListBeans.size())
                + (info.getRows() == null ? 0 : info.getRows().size());
        if (loadedCount < info.getTotal()) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, shListBeans, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getSearchStoreListError(ApiException e) {
        onListQueryError(e, mrefresh, shListBeans, loadingLayout);
        // Undoing the increment from onLoadmore lets the next load-more retry the same page; page
        // 1 is never decremented.
        if (pageIndex != 1) {
            pageIndex = pageIndex - 1;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With no next page, no request will end the load-more, so its animation is closed here
        // after the toast.
        if (hasNextPage) {
            pageIndex++;
            getSearchShList(false, pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Passing false keeps the loading overlay hidden while the pull indicator is already
        // showing.
        refrushQuery(false);
    }

    /**
     * 刷新列表
     *
     * @param showLoading
     */
    private void refrushQuery(boolean showLoading) {
        // Clearing hasNextPage blocks load-more until the page-1 answer recomputes it.
        hasNextPage = false;
        pageIndex = 1;
        getSearchShList(showLoading, pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Unbinder throws if unbind is called twice.
        unbinder.unbind();
    }

    /**
     * This and the remaining SearchView callbacks have empty bodies in this fragment.
     */
    @Override
    public void getArriveListSuccess(RedTagToStoreBean info) {

    }

    @Override
    public void getArriveListError(ApiException e) {

    }

    @Override
    public void getSearchHotListSuccess(SeachHotBean info) {

    }

    @Override
    public void getSearchHotListError(ApiException e) {

    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {

    }

    @Override
    public void getQuestListError(ApiException e) {

    }
}
