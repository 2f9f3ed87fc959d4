/*
 * Declares the success and error callback pair the order presenter calls for each of five
 * requests; an implementer must supply all ten, even empty ones for requests it never makes.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;

/**
 * Callbacks of OrderPresenter: voucher list, grab, details, qualification code and its scan state.
 */
public interface OrderView extends BaseView {
    void getArriveOrderListSuccess(OrderBean info);

    /**
     * Errors arrive as ApiException; RedSeiorityActivity, for example, shows its display message
     * as a toast.
     */
    void getArriveOrderListError(ApiException e);

    /**
     * The grab result comes back untyped as Object.
     */
    void getArriveOrderSuccess(Object info);

    void getArriveOrderError(ApiException e);

    void getArriveOrderDetailsSuccess(OrderDetailsBean info);

    void getArriveOrderDetailsError(ApiException e);

    void getArriveOrderCodeSuccess(OrderCodeBean info);

    void getArriveOrderCodeError(ApiException e);

    void getArriveOrderScanResultSuccess(CodeRewardStatusBean info);

    void getArriveOrderScanResultError(ApiException e);
}
