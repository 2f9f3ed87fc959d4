/*
 * Lists past orders in the same paged, pull-to-refresh form as the current list, with two tabs
 * choosing the flag sent: used or overdue. The type field holds that flag. A tab click swaps the
 * flag, moves the underline, shows a progress dialog and restarts from page 1. Pages of 10 come
 * back through getArriveOrderListSuccess or getArriveOrderListError, which close that dialog and
 * update the pageIndex and hasNextPage values shared with refresh and load-more.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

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
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.order.di.component.DaggerOrderComponent;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule;
import com.alvavio.thxs.standard.mine.order.mvp.adapter.MineOrderAdapter;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineOrderHistoryActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, OrderView {
    @Inject
    OrderPresenter presenter;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.user_line)
    TextView userLine;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.entime_tv)
    TextView entimeTv;
    @BindView(R.id.entime_line)
    TextView entimeLine;
    private MineOrderAdapter mAdapter;
    private List<OrderBean.RowsBean> mList = new ArrayList<>();
    /**
     * Recomputed from the total on each successful page; onLoadmore requests another page only
     * while it is true.
     */
    private boolean hasNextPage = false;
    /**
     * Page number of the latest request, starting at 1. It is incremented before a load-more
     * request and stepped back if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Flag sent with every request. It starts as "2" and is replaced by ORDER_OVERDUE or
     * ORDER_USED when a tab is clicked.
     */
    private String type = "2";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule())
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
        CustomApplication.addActivityForClose(MineOrderHistoryActivity.this);
        setContentView(R.layout.activity_mine_order_history);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // Set to Success first; the getArriveOrder call below immediately switches it to Loading.
        loadingLayout.setStatus(LoadingLayout.Success);
        title.setText("我的过往凭证");
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        mAdapter = new MineOrderAdapter(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(
                this);
        mrecycleview.setLayoutManager(linearlayoutmanager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        getArriveOrder(true, pageIndex);
    }

    private void getArriveOrder(boolean isShowProgress, int pageIndex) {
        if (isShowProgress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }

        Map<String, Object> map = new HashMap<>();
        // Reads the current tab's flag on each call, so a tab switch takes effect on the very next
        // request.
        map.put("flag", type);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getArriveOrderList(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (hasNextPage) {
            // Pre-increments so the request carries the next page number. With no next page, it
            // only shows a toast and ends the load-more animation.
            getArriveOrder(false, ++pageIndex);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    private void refrushQuery(boolean isShowProgress) {
        // Resets paging for a pull refresh or a tab switch. The request never shows the loading
        // state; tab clicks show the progress dialog instead.
        hasNextPage = false;
        pageIndex = 1;
        getArriveOrder(false, pageIndex);
    }

    @OnClick({R.id.iv_back_ll, R.id.endtime_ll, R.id.used_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.endtime_ll:
                // Hides both underlines before showing the chosen one, so only one tab is marked.
                // The progress dialog opened below is closed by both list callbacks.
                reset();
                type = APPConstants.ORDER_OVERDUE;
                entimeLine.setVisibility(View.VISIBLE);
                showProgressDialog();
                refrushQuery(false);
                break;
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.used_ll:
                reset();
                type = APPConstants.ORDER_USED;
                userLine.setVisibility(View.VISIBLE);
                showProgressDialog();
                refrushQuery(false);
                break;

        }
    }


    private void reset() {
        // Uses INVISIBLE rather than GONE, so the hidden underline keeps its space and the tab row
        // does not shift.
        userLine.setVisibility(View.INVISIBLE);
        entimeLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getArriveOrderListSuccess(OrderBean info) {
        // Closes the progress dialog a tab click opened; this runs on every reply, including
        // refresh and load-more.
        closeProgressDialog();
        // Uses the row count held once this page is merged; page 1 replaces the held rows.
        int merged = (pageIndex == 1 ? 0 : mList.size()) + (info.getRows() == null ? 0 : info.getRows().size());
        if (merged < info.getTotal()) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getArriveOrderListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Undoes the pre-increment of a failed load-more. For example, a failure on page 3 leaves
        // pageIndex at 2, and the retry requests page 3 again.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    /**
     * This screen calls only getArriveOrderList, so the other OrderView callbacks have empty
     * bodies.
     */
    @Override
    public void getArriveOrderSuccess(Object info) {

    }

    @Override
    public void getArriveOrderError(ApiException e) {

    }

    @Override
    public void getArriveOrderCodeSuccess(OrderCodeBean info) {

    }

    @Override
    public void getArriveOrderCodeError(ApiException e) {

    }

    @Override
    public void getArriveOrderScanResultSuccess(CodeRewardStatusBean info) {

    }

    @Override
    public void getArriveOrderScanResultError(ApiException e) {

    }

    @Override
    public void getArriveOrderDetailsSuccess(OrderDetailsBean info) {

    }

    @Override
    public void getArriveOrderDetailsError(ApiException e) {

    }
}
