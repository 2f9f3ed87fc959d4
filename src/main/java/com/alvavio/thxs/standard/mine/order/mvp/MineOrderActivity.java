/*
 * Lists the user's orders with the ORDER_UNUSED flag in a paged, pull-to-refresh list, and opens
 * the past-vouchers screen from the title bar. Pages of 10 rows are requested through the injected
 * presenter, which answers in getArriveOrderListSuccess or getArriveOrderListError. The refresh,
 * load-more and reply callbacks share pageIndex and hasNextPage. An RxBus subscription, registered
 * in initView and dropped in onDestroy, lets other screens mark a row's red packet or coupon as
 * received; the row is removed once both are.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import android.content.Intent;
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
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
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
import com.alvavio.thxs.standard.mine.order.mvp.entity.RefMIneOrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class MineOrderActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, OrderView {
    @Inject
    OrderPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right_no_bg)
    TextView tv_right_no_bg;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    private MineOrderAdapter mAdapter;
    /**
     * Handed to the adapter once in initView; the event handler changes it in place, so the
     * adapter keeps seeing the same list.
     */
    private List<OrderBean.RowsBean> mList = new ArrayList<>();
    /**
     * Recomputed from the total on each successful page; onLoadmore requests another page only
     * while it is true.
     */
    private boolean hasNextPage = false;
    /**
     * Page number of the latest request, starting at 1. onLoadmore increments it before
     * requesting, and a failed load-more steps it back.
     */
    private int pageIndex = 1;

    Observable<RefMIneOrderBean> refMineOrderList;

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
        CustomApplication.addActivityForClose(MineOrderActivity.this);
        setContentView(R.layout.activity_mine_red_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // The subject is kept in a field so onDestroy can unregister exactly this subscription
        // under the same tag.
        refMineOrderList = RxBus.get().register("refMineOrderList", RefMIneOrderBean.class);
        refMineOrderList.subscribe(new Action1<RefMIneOrderBean>() {
            @Override
            public void call(RefMIneOrderBean bean) {
                // Events are ignored while the list is empty; otherwise the event's position must
                // be a valid index into mList.
                if (!ListUtils.isEmpty(mList)) {
                    OrderBean.RowsBean rowsBean = mList.get(bean.getPosition());
                    if (APPConstants.RED_TAG_TYPE.equals(bean.getType())) {
                        rowsBean.setRp_status(1);
                    }

                    if (APPConstants.TICKET_TYPE.equals(bean.getType())) {
                        rowsBean.setCoupon_status(1);
                    }


                    // A row leaves the list only when its red-packet status and its coupon status
                    // are both 1. For example, a row whose coupon_status is already 1 is removed
                    // by a red-packet event.
                    if (1 == rowsBean.getRp_status() && 1 == rowsBean.getCoupon_status()) {
                        mList.remove(bean.getPosition());
                    }

                    // A full redraw covers both outcomes, a changed status or a removed row.
                    mAdapter.notifyDataSetChanged();

                    // Removing the last row switches the layout to its empty view and text.
                    if (mList.size() == 0) {
                        loadingLayout.setStatus(LoadingLayout.Empty);
                    }
                }
            }
        });


        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);

        title.setText("到店凭证");
        tv_right_no_bg.setVisibility(View.VISIBLE);
        tv_right_no_bg.setText("过往凭证");
        loadingLayout.setEmptyText("您当前还没有领取到店任务\n可以去“到店”查看附近的到店悬赏任务\n可以领取福利\n还可以领取礼品哦");

        loadingLayout.setEmptyImage(R.mipmap.network_empty_x);
        mAdapter = new MineOrderAdapter(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(
                this);
        mrecycleview.setLayoutManager(linearlayoutmanager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);

        // Only this first load shows the loading state; refresh and load-more pass false.
        getArriveOrder(true, pageIndex);

    }

    private void getArriveOrder(boolean isShowProgress, int pageIndex) {
        if (isShowProgress) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }

        Map<String, Object> map = new HashMap<>();
        // The filter, page number and a fixed page size of 10 go to the presenter.
        map.put("flag", APPConstants.ORDER_UNUSED);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getArriveOrderList(map);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pre-increments so the request carries the next page number. With no next page, it only
        // shows a toast and ends the load-more animation.
        if (hasNextPage) {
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
        // Restarts paging from page 1 without showing the loading state.
        hasNextPage = false;
        pageIndex = 1;
        getArriveOrder(false, pageIndex);
    }

    @OnClick({R.id.iv_back_ll, R.id.tv_right_no_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.tv_right_no_bg:
                startActivity(new Intent(MineOrderActivity.this, MineOrderHistoryActivity.class));
                break;
        }
    }

    @Override
    public void getArriveOrderListSuccess(OrderBean info) {
        // Compared with the row count held once onListQuerySuccess merges this page. For
        // example, 10 rows held plus 10 new rows and a total of 25 gives true.
        int held = (pageIndex == 1 ? 0 : mList.size()) + (info.getRows() == null ? 0 : info.getRows().size());
        if (held < info.getTotal()) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getArriveOrderListError(ApiException e) {
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Undoes the pre-increment of a failed load-more so the next attempt asks for the same
        // page. For example, a failure on page 3 leaves pageIndex at 2, and the retry requests
        // page 3 again.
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

    @Override
    public void onDestroy() {
        // Removes the subscription made in initView, so events posted after this screen is
        // destroyed no longer reach its list.
        RxBus.get().unregister("refMineOrderList", refMineOrderList);
        super.onDestroy();

    }
}
