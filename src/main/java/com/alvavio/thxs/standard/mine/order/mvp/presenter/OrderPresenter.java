/*
 * Declares the five order requests a presenter bound to an OrderView must offer. Each takes an
 * untyped key-value map and returns nothing, so results reach the caller some other way.
 */
package com.alvavio.thxs.standard.mine.order.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.order.mvp.OrderView;

import java.util.Map;

public interface OrderPresenter extends BasePresenter<OrderView> {

    //获取订单列表
    void getArriveOrderList(Map<String,Object> map);

    //扫码到付
    void getArriveOrder(Map<String,Object> map);

    //订单详情
    void getArriveOrderDetails(Map<String,Object> map);

    //获取二维码
    void getArriveOrderCode(Map<String,Object> map);

    //获取扫码结果
    void getArriveOrderScanResult(Map<String,Object> map);



}
