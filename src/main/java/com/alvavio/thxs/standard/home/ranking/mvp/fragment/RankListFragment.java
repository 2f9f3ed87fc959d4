/*
 * Shows one paged ranking list in a pull-to-refresh RecyclerView, with the list chosen by an int
 * type that newInstance stores in the fragment arguments. setupComponent injects the presenter.
 * onCreateView binds the views, and initview wires the listeners and adapter and then requests
 * page 1. Refresh resets paging to page 1, and load-more advances pageIndex only while hasNextPage
 * is true. The presenter answers through getRankListSuccess or getRankListError, which pass the
 * shared mList, adapter and layouts to onListQuerySuccess or onListQueryError. pageIndex and
 * hasNextPage carry the paging state from each request to its callback.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.fragment;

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
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.home.ranking.di.component.DaggerRankComponent;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule;
import com.alvavio.thxs.standard.home.ranking.mvp.RankListView;
import com.alvavio.thxs.standard.home.ranking.mvp.adapter.RankingListAdapter;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RankListFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener, RankListView {
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @Inject
    RankPresenter presenter;
    private RankingListAdapter mAdapter;
    /**
     * The same list instance is given to the adapter through setData and to the success and error
     * handlers, so rows added there show in the adapter.
     */
    private List<RankingListBean.RowsBean> mList=new ArrayList<>();
    /**
     * Recomputed on every successful response and read only by onLoadmore to decide whether to
     * request another page.
     */
    private boolean hasNextPage=false;
    /**
     * One-based page number sent with each request: incremented before a load-more, reset to 1 on
     * refresh, and stepped back when a later page fails.
     */
    private int pageIndex=1;
    private int type=0;
    /**
     * The type goes into the arguments Bundle, which Android keeps when it recreates the fragment,
     * and initview reads it back from there.
     */
    public static RankListFragment newInstance(int type) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The presenter field stays null until this injection runs, so it must happen before
        // initPresenter or any request.
        DaggerRankComponent.builder().appComponent(appComponent).rankModule(new RankModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.search_fragment_list, container, false);
        // Assigns the @BindView fields, which initview uses right after, so binding must come
        // first.
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }
    private void initview(){
        // Expects arguments set by newInstance; a fragment created any other way gets null from
        // getArguments() here.
        type = getArguments().getInt("type");
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);

        loadingLayout.setStatus(LoadingLayout.Success);

        mAdapter = new RankingListAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        // Gives the adapter the mList reference itself, which later success handling fills.
        mAdapter.setData(mList);

        // The first load passes true, so the loading state covers the list until page 1 answers.
        getRankingList(true);
    }
    /**
     * isshow chooses whether the LoadingLayout shows its Loading state; refresh and load-more pass
     * false.
     */
    private void getRankingList(boolean isshow){
        if(isshow){
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        // For example, the third load-more page of type 2 sends type 2, pageIndex 3 and pageSize
        // 10.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getRankList(map);
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if(hasNextPage){
            // Incremented before the request so getRankingList sends the next page;
            // getRankListError steps it back if that request fails.
            pageIndex++;
            getRankingList(false);
        }else {
            showToast(getString(R.string.no_more_data));
            // No request is sent in this branch, so the load-more state is ended here instead of
            // in a callback.
            refreshlayout.finishLoadmore();
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }
    private void refrushQuery(boolean showLoading){
        // Clearing both values makes the next success count from page 1.
        hasNextPage = false;
        pageIndex = 1;
        getRankingList(showLoading);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }
    @Override
    public void getRankListSuccess(RankingListBean info) {
        // The row count is taken as it will be once onListQuerySuccess merges the new rows (page 1
        // replaces the list). For example, with a total of 25, 20 rows gives hasNextPage true and 25 gives false.
        int loaded = (pageIndex==1 ? 0 : mList.size()) + (info.getRows()==null ? 0 : info.getRows().size());
        if(loaded>=info.getTotal()){
            hasNextPage=false;
        }else{
            hasNextPage=true;
        }
        onListQuerySuccess(hasNextPage,mrefresh,pageIndex,mList,info.getRows(),loadingLayout,mAdapter);
    }

    @Override
    public void getRankListError(ApiException e) {
        onListQueryError(e,mrefresh,mList,loadingLayout);
        // Rolls back the load-more increment so the next attempt asks for the same page again;
        // page 1 stays at 1.
        if(pageIndex!=1){
            pageIndex--;
        }
    }

    /**
     * Left empty; this fragment sends only ranking requests.
     */
    @Override
    public void getCitySuccess(List<GetCityBean> info) {

    }

    @Override
    public void getCityError(ApiException e) {

    }
}
