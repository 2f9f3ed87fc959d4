/*
 * Declares the order requests, each taking a parameter map and a typed callback and returning the
 * BaseObserver used for the call. OrderModelImpl fills these in with one network call apiece.
 */
package com.alvavio.thxs.standard.mine.order.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;

import java.util.Map;

public interface OrderModel {

    BaseObserver getArriveOrderList(Map<String, Object> hashMap, final IBaseRequestCallBack<OrderBean> callback);

    /**
     * The result type is Object, so the callback gets an untyped body and must cast it itself.
     */
    BaseObserver getArriveOrder(Map<String, Object> hashMap, final IBaseRequestCallBack<Object> callback);

    BaseObserver getArriveOrderDetails(Map<String, Object> hashMap, final IBaseRequestCallBack<OrderDetailsBean> callback);

    BaseObserver getArriveOrderCode(Map<String, Object> hashMap, final IBaseRequestCallBack<OrderCodeBean> callback);

    BaseObserver getArriveOrderScanResult(Map<String, Object> hashMap, final IBaseRequestCallBack<CodeRewardStatusBean> callback);

}
