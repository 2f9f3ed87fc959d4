/*
 * Shows a paged list of the user's own cloud-money tasks, filtered by a status picked from a
 * horizontal tab strip. onCreate reads the starting status from the "type" intent extra (default
 * 99), binds the views, then initView sets up the refresh layout and the list, builds the tabs and
 * asks for page 1. Every request goes through getMineCloudMoneyList, which sends status, pageIndex
 * and a page size of 10 to the presenter; the answer comes back through
 * getMineCloudMoneyListSuccess or getMineCloudMoneyListError. The fields type, pageIndex and
 * hasNextPage are the shared paging state: tab clicks and pull-to-refresh reset them, load-more
 * moves pageIndex forward, and an error moves it back.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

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
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.di.component.DaggerCloudMoneyComponent;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter.CloudMoneyTableAdapter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter.MineCloudMoneyListAdapter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineCloudMoneyActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, CloudMoneyView {

    /**
     * Status ids matched by index with tagname, so both arrays must keep the same length and
     * order; SetGcAdapter reads both with the same index, and 99 matches the default used for
     * type.
     */
    public static int[] tagid = {99, 0, 1, 2, 3};

    private CloudMoneyTableAdapter gcAdapter;

    @BindView(R.id.gc_recyclerview)
    RecyclerView gcRecyclerview;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private MineCloudMoneyListAdapter mAdapter;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @Inject
    CloudMoneyPresenter presenter;
    @BindView(R.id.title)
    TextView title;

    /**
     * Current status filter, sent as "status" with every request; it is overwritten from the
     * intent in onCreate and by each tab click.
     */
    private int type = 99;

    /**
     * The same list object is handed to mAdapter and to the base-class success and error helpers,
     * so rows they put here are what the list shows.
     */
    private List<CloudMoneyBean.RowsBean> mList = new ArrayList<>();
    private boolean hasNextPage = false;
    /**
     * One-based page number; it is reset to 1 by refrushQuery and raised by onLoadmore before the
     * request is sent.
     */
    private int pageIndex = 1;
    private String[] tagname = {"全部", "待提交", "审核中", "已完成", "未通过",};

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app component and injects this activity, which
        // fills presenter.
        DaggerCloudMoneyComponent.builder().appComponent(appComponent).cloudMoneyModule(new CloudMoneyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_mine_cloud_money);
        // Read before initView because SetGcAdapter uses type to preselect a tab and the first
        // request sends it as the filter.
        type = getIntent().getIntExtra("type", 99);
        // Binding must come after setContentView and before initView, since initView and
        // SetGcAdapter use the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void SetGcAdapter() {
        List<AdvertInfo.TagsBean> list = new ArrayList<>();
        // Marks as selected only the tab whose id equals type; for example type 2 selects index 3
        // of tagid, and a type that matches no id leaves every tab unselected.
        for (int i = 0; i < tagid.length; i++) {
            AdvertInfo.TagsBean bean = new AdvertInfo.TagsBean();
            bean.setId(tagid[i]);
            bean.setName(tagname[i]);
            if (tagid[i] == type) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            list.add(bean);
        }
        // The screen width is handed to the tab adapter along with the RecyclerView it fills.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        gcAdapter = new CloudMoneyTableAdapter(this, width, gcRecyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        gcRecyclerview.setLayoutManager(manager);
        gcRecyclerview.setAdapter(gcAdapter);
        gcAdapter.setData(list);
        gcRecyclerview.setNestedScrollingEnabled(false);
        // A tab click switches the filter and reloads from page 1 with the full loading view
        // shown.
        gcAdapter.setCusClickListener(new CloudMoneyTableAdapter.addClickListener() {
            @Override
            public void addClick(AdvertInfo.TagsBean bean) {
                type = bean.getId();
                refrushQuery(true);
            }
        });
    }

    private void initView() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        title.setText("我的任务");
        mAdapter = new MineCloudMoneyListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        // Tabs are built after the list adapter is set up but before the first request, so the
        // preselected tab matches the filter sent.
        SetGcAdapter();
        getMineCloudMoneyList(true);
    }

    /**
     * isshow only decides whether the full loading view is shown; the request goes out either way.
     */
    private void getMineCloudMoneyList(boolean isshow) {
        if (isshow) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", type);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getMineCloudMoneyList(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With no next page no request is made, so the load-more footer has to be finished here or
        // it would keep spinning.
        if (hasNextPage) {
            // Moved forward before the request; getMineCloudMoneyListError moves it back if the
            // request fails.
            pageIndex += 1;
            getMineCloudMoneyList(false);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Passes false so the pull-to-refresh header, not the full loading view, shows progress.
        refrushQuery(false);
    }

    private void refrushQuery(boolean b) {
        // Paging state is reset before the request so the reply is handled as page 1.
        hasNextPage = false;
        pageIndex = 1;
        getMineCloudMoneyList(b);
    }

    @Override
    public void geChannelListError(ApiException e) {

    }

    @Override
    public void getChannelListSuccess(ChannelGetBean info) {

    }

    @Override
    public void getCloudMoneyListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Rolling back keeps a failed load-more from skipping a page on the next try; page 1 is
        // never lowered.
        if (pageIndex != 1) {
            --pageIndex;
        }
    }

    @Override
    public void getCloudMoneyListSuccess(CloudMoneyBean info) {

    }

    @Override
    public void getMineCloudMoneyListSuccess(CloudMoneyBean info) {
        closeProgressDialog();
        // hasNextPage must be set before onListQuerySuccess, which takes it as an argument.
        // The count is taken from the page index and the page size of 10, not from mList.
        if (pageIndex * 10 >= info.getTotal()) {
            hasNextPage = false;
        } else {
            hasNextPage = true;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getMineCloudMoneyListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Same rollback as getCloudMoneyListError, so the next load-more asks for the page that
        // failed.
        if (pageIndex != 1) {
            --pageIndex;
        }
    }

    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }
}
