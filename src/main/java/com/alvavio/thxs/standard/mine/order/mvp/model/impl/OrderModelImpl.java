/*
 * Runs each order request by asking NetworkAPI for an Observable built from the caller's parameter
 * map. It then subscribes an anonymous NormalObserver that forwards its four outcomes to the
 * matching IBaseRequestCallBack method. All five methods share the single api instance given to
 * the constructor and follow the same steps: build the Observable, build the observer, subscribe,
 * return the observer. Results flow back only through the callback, and the return value is the
 * observer already attached to the request.
 */
package com.alvavio.thxs.standard.mine.order.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;

import io.reactivex.Observable;

import java.util.Map;

public class OrderModelImpl implements OrderModel {
    /**
     * Set once in the constructor and used by every method; if it is null, the first request
     * throws NullPointerException.
     */
    private NetworkAPI api;

    public OrderModelImpl(NetworkAPI api) {
        this.api = api;
    }

    /**
     * 到店有礼订单列表
     */
    @Override
    public BaseObserver getArriveOrderList(Map<String, Object> param, final IBaseRequestCallBack<OrderBean> callback) {
        // The map goes to the api as given, with no keys added or checked here.
        Observable<OrderBean> observable = api.getArriveOrderList(param);
        // callback is captured by this anonymous class, which is why the parameter is final, and
        // each hook passes its argument through untouched.
        NormalObserver<OrderBean> observer = new NormalObserver<OrderBean>() {
            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            // Login-required outcomes go to gotoLogin rather than requestError, so a callback that
            // only handles errors will not see them.
            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            // Forwards the same ApiException object, letting the callback inspect it directly.
            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(OrderBean result) {
                callback.requestSuccess(result);
            }
        };
        // Subscribing here ties the observer to the request before it is returned, and no
        // scheduler is set in this method.
        observable.subscribe(observer);
        // The caller gets the same observer that is subscribed, so it can keep it alongside the
        // request, while results still arrive only through the callback.
        return observer;
    }

    /**
     * 到店有礼订单
     */
    @Override
    public BaseObserver getArriveOrder(Map<String, Object> param, final IBaseRequestCallBack<Object> callback) {
        // Both the Observable and the observer are typed Object, so on success the callback gets
        // whatever the api emits, uncast.
        Observable<Object> observable = api.getArriveOrder(param);
        NormalObserver<Object> observer = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(Object result) {
                callback.requestSuccess(result);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * 到店有礼订单详情
     */
    @Override
    public BaseObserver getArriveOrderDetails(Map<String, Object> param, final IBaseRequestCallBack<OrderDetailsBean> callback) {
        // Same steps as getArriveOrderList, with OrderDetailsBean as the success type.
        Observable<OrderDetailsBean> observable = api.getArriveOrderDetails(param);
        NormalObserver<OrderDetailsBean> observer = new NormalObserver<OrderDetailsBean>() {
            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(OrderDetailsBean result) {
                callback.requestSuccess(result);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * 到店有礼二维码
     */
    @Override
    public BaseObserver getArriveOrderCode(Map<String, Object> param, final IBaseRequestCallBack<OrderCodeBean> callback) {
        // Same pattern again: a failure is delivered through requestError and no retry is made
        // here.
        Observable<OrderCodeBean> observable = api.getArriveOrderCode(param);
        NormalObserver<OrderCodeBean> observer = new NormalObserver<OrderCodeBean>() {
            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(OrderCodeBean result) {
                callback.requestSuccess(result);
            }
        };
        observable.subscribe(observer);
        return observer;
    }


    /**
     * 到店有礼扫码后结果
     */
    @Override
    public BaseObserver getArriveOrderScanResult(Map<String, Object> param, final IBaseRequestCallBack<CodeRewardStatusBean> callback) {
        // The scan result comes back as a CodeRewardStatusBean and is passed to requestSuccess
        // unchanged.
        Observable<CodeRewardStatusBean> observable = api.getArriveOrderScanResult(param);
        NormalObserver<CodeRewardStatusBean> observer = new NormalObserver<CodeRewardStatusBean>() {
            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(CodeRewardStatusBean result) {
                callback.requestSuccess(result);
            }
        };
        observable.subscribe(observer);
        return observer;
    }





}
