/*
 * Shows the user's followed merchants as a paged list, 10 rows a page, with pull-to-refresh and
 * load-more. Dagger injects the presenter in setupComponent. onCreate binds the views, subscribes
 * to the "UnAtention" bus event and starts the first request through initView. Every request goes
 * through getAttentionList to the presenter, which answers through getAttentionListSuccess or
 * getAttentionListError. These keep pageIndex and hasNextPage in step and pass the rows to the
 * base-class list handlers, together with the shared mList and adapter. The bus subscription is
 * dropped in onDestroy.
 */
package com.alvavio.thxs.standard.mine.attention;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.attention.di.component.DaggerAttentionComponent;
import com.alvavio.thxs.standard.mine.attention.di.module.AttentionModule;
import com.alvavio.thxs.standard.mine.attention.mvp.presenter.AttentionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * 个人关注商家
 */

public class MineAttentionActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, AttentionView {
    @Inject
    AttentionPresenter presenter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;//外部recyclerView
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;//外部刷新控件
    private AttentionAdapter mAdapter;
    /**
     * Shared with the adapter through setData, so display and paging both work on this single
     * list.
     */
    private List<AttentionBean.RowsBean> mList = new ArrayList<>();
    /**
     * Set from each successful response. Load-more only requests another page while this is true.
     */
    private boolean hasNextPage = false;
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageIndex = 1;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerAttentionComponent.builder().appComponent(appComponent)
                .attentionModule(new AttentionModule())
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
        setContentView(R.layout.activity_attention_store);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // A true event re-requests the page at the current pageIndex without the loading overlay;
        // a false event is ignored.
        UnAtention = RxBus.get().register("UnAtention", Boolean.class);
        UnAtention.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean info) {
                if (info) {
                    getAttentionList(false);
                }
            }
        });
        initView();
    }

    private void initView() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        title.setText("关注商家");
        mAdapter = new AttentionAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(linearLayoutManager);
        mrecycleview.setAdapter(mAdapter);
        // Gives the adapter this mList instance before the first request, so the rows passed on
        // after a successful response are the ones the adapter shows.
        mAdapter.setData(mList);
        getAttentionList(true);
    }

    private void getAttentionList(boolean isshow) {
        if (isshow) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // This page size must match the 10 used to count loaded rows in getAttentionListSuccess.
        map.put("pageSize", 10);
        presenter.getAttentionList(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Without a next page, the load-more spinner is closed here, because no request goes out
        // whose response could close it.
        if (hasNextPage) {
            pageIndex = pageIndex + 1;
            getAttentionList(false);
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
     * 刷新，从第一页重新查询
     */
    private void refrushQuery(boolean showLoading) {
        // Both are reset before the request, so the response is counted as page 1; for example,
        // after three pages pageIndex goes from 3 back to 1.
        hasNextPage = false;
        pageIndex = 1;
        getAttentionList(showLoading);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAttentionListSuccess(AttentionBean info) {
        closeProgressDialog();
        // Rows held after this page are counted from the page number and this page's rows,
        // since mList is only updated once they are passed on below.
        List<AttentionBean.RowsBean> rows = info.getRows();
        // Example: page 2 returns 7 rows with a total of 17, so loaded = 10 + 7 = 17, which is not
        // below 17, and hasNextPage becomes false. Page 1 with 10 rows out of 25 gives 10, so it
        // stays true.
        int loaded = (pageIndex - 1) * 10 + (rows == null ? 0 : rows.size());
        if (loaded >= info.getTotal()) {
            hasNextPage = false;
        } else {
            hasNextPage = true;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getAttentionListError(ApiException info) {
        closeProgressDialog();
        onListQueryError(info, mrefresh, mList, loadingLayout);
        // Undoes the increment made in onLoadmore, so the next load-more asks for the failed page
        // again; page 1 is never lowered.
        if (pageIndex != 1) {
            pageIndex = pageIndex - 1;
        }
    }


    Observable<Boolean> UnAtention;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key and observable used in onCreate, so the bus drops this
        // screen's subscription once it is destroyed.
        RxBus.get().unregister("UnAtention", UnAtention);
    }
}
