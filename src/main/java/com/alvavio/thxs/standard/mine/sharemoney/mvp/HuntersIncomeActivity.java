/*
 * Shows a paged income-detail list. The activity gets its presenter from the share-money
 * component, asks for page 1 on creation, and receives results through the ShareMoneyView
 * callbacks. Pull-to-refresh resets to page 1, load-more advances pageIndex only while hasNextPage
 * is set, and a failed later page rolls pageIndex back. The request side and the callbacks share
 * pageIndex, hasNextPage and mList, so each callback reads its rows against the pageIndex current
 * when it runs. The per-person and share-info callbacks do nothing on this screen.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import android.os.Bundle;
import android.view.View;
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
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.sharemoney.di.component.DaggerShareMoneyComponent;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.adapter.MineShareMoneyAdapter;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收益明细
 */
public class HuntersIncomeActivity extends CustomBaseActivity implements
        OnRefreshListener, OnLoadmoreListener, ShareMoneyView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Inject
    ShareMoneyPresenter presenter;

    private MineShareMoneyAdapter mAdapter;
    /**
     * Rows shown so far; its size counts in the paging check only when pageIndex is above 1.
     */
    private List<MineShareMoneyBean.RowsBean> mList = new ArrayList<>();

    /**
     * Set from the server total in the success callback and cleared on refresh; load-more reads it
     * before sending any request.
     */
    private boolean hasNextPage = false;
    /**
     * 1-based page number sent to the server; load-more raises it before requesting, and a failed
     * later page lowers it again.
     */
    private int pageIndex = 1;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the presenter field; until this has run, initPresenter returns null.
        DaggerShareMoneyComponent.builder()
                .appComponent(appComponent)
                .shareMoneyModule(new ShareMoneyModule())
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
        setContentView(R.layout.activity_hunter_income);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // 4: loading status
        loadingLayout.setStatus(LoadingLayout.Loading);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);

        title.setText("收益明细");

        mAdapter = new MineShareMoneyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);

        // The first request passes true so the loading layout is shown; refresh and load-more pass
        // false.
        getMineShareMoney(true);

    }

    private void getMineShareMoney(boolean isshow){
        if (isshow){
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",10);
        presenter.getMineShareMoney(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With no next page no request goes out, so no callback will come to close the footer, and
        // it is closed here.
        if (hasNextPage) {
            pageIndex++;
            getMineShareMoney(false);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging to page 1 and requests it without switching the loading layout.
        refrushQuery(false);
    }

    private void refrushQuery(boolean showLoading) {
        // hasNextPage is cleared first so a load-more during the refresh is refused until the new
        // total arrives.
        hasNextPage = false;
        pageIndex = 1;
        getMineShareMoney(showLoading);
    }

    @OnClick(R.id.iv_back_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
        }
    }

    @Override
    public void getMineShareMoneySuccess(MineShareMoneyBean info) {
        closeProgressDialog();
        // Rows held once this page is merged (page 1 replaces the list) are compared with the
        // server total. For example, 10 held plus 10 new of a total of 25 gives true.
        int loaded = (pageIndex == 1 ? 0 : mList.size())
                + (info.getRows() == null ? 0 : info.getRows().size());
        // Equality counts as the last page: 20 held against a total of 20 sets false, so the next
        // load-more shows the no-more-data toast.
        if (loaded >= info.getTotal()){
            hasNextPage = false;
        }else {
            hasNextPage = true;
        }
        // Passes the computed flag, the page number and the new rows, together with the views to
        // update, to the inherited list helper.
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList,info.getRows(),
                loadingLayout, mAdapter);
    }

    @Override
    public void getMineShareMoneyError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Only a later page is rolled back, so the next load-more asks for the same page again;
        // page 1 stays at 1.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }


    /**
     * The per-person and share-info callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getMineSharePerSuccess(ShareMoneyPerBean info) {

    }

    @Override
    public void getMineSharePerError(ApiException e) {

    }

    @Override
    public void getShareInfoSuccess(ShareInfo info) {

    }

    @Override
    public void getShareInfoError(ApiException e) {

    }
}
