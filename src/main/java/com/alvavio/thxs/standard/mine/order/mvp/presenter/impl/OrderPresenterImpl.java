/*
 * Connects the order screen to the order model. Each call hands the caller's parameter map to the
 * matching OrderModel request along with a callback, and registers the object the model returns
 * through addObservable. The callbacks turn each outcome into an OrderView call, so success,
 * error, login and code-state signals each reach their own view method. For the list, details,
 * code and scan-result requests, a null success body is reported as an ApiException saying no data
 * was found. The scan-to-pay call passes its body on unchanged.
 */
package com.alvavio.thxs.standard.mine.order.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.order.mvp.OrderView;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import java.util.Map;

public class OrderPresenterImpl extends BasePresenterImpl<OrderView> implements OrderPresenter {

    /**
     * Performs every network request. It is set once in the constructor and shared by all five
     * calls.
     */
    private OrderModel model;

    public OrderPresenterImpl(OrderModel model) {
        this.model= model;
    }

    @Override
    public void getArriveOrderList(Map<String, Object> map) {
        // The map goes to the model untouched, so its keys must be whatever the list request
        // expects. The callback runs when the model reports back.
        addObservable(model.getArriveOrderList(map, new IBaseRequestCallBack<OrderBean>() {
            @Override
            public void requestSuccess(OrderBean info) {
                // A successful response with no body is routed to the error path, so the view
                // never receives a null OrderBean as a success.
                if (info == null) {
                    getViewRef().getArriveOrderListError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getArriveOrderListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getArriveOrderListError(e);
            }

            // The model's login signal is forwarded as is; the view alone decides what gotoLogin
            // does.
            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getArriveOrder(Map<String, Object> map) {
        // Unlike the other requests, the success body is typed Object and is not checked for null,
        // so the view must accept whatever the model delivers, null included.
        addObservable(model.getArriveOrder(map, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object info) {
              getViewRef().getArriveOrderSuccess(info);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getArriveOrderError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getArriveOrderDetails(Map<String, Object> map) {
        // Same flow as the list request: a null success body becomes a no-data ApiException before
        // reaching getArriveOrderDetailsError.
        addObservable(model.getArriveOrderDetails(map, new IBaseRequestCallBack<OrderDetailsBean>() {
            @Override
            public void requestSuccess(OrderDetailsBean info) {
                if (info == null) {
                    getViewRef().getArriveOrderDetailsError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getArriveOrderDetailsSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getArriveOrderDetailsError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getArriveOrderCode(Map<String, Object> map) {
        // An empty success body is likewise sent to the code error callback rather than reported
        // as a success.
        addObservable(model.getArriveOrderCode(map, new IBaseRequestCallBack<OrderCodeBean>() {
            @Override
            public void requestSuccess(OrderCodeBean info) {
                if (info == null) {
                    getViewRef().getArriveOrderCodeError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getArriveOrderCodeSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getArriveOrderCodeError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getArriveOrderScanResult(Map<String, Object> map) {
        // This is the only request whose callbacks test for a detached view. Success, error and
        // login return early when getViewRef() gives null, so a result arriving after the view is
        // gone is dropped.
        addObservable(model.getArriveOrderScanResult(map, new IBaseRequestCallBack<CodeRewardStatusBean>() {
            @Override
            public void requestSuccess(CodeRewardStatusBean info) {
                if (getViewRef() == null){
                    return;
                }
                // The null-body check comes after the view check, so a missing view takes
                // precedence over missing data.
                if (info == null) {
                    getViewRef().getArriveOrderScanResultError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getArriveOrderScanResultSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                if (getViewRef() == null){
                    return;
                }
                getViewRef().getArriveOrderScanResultError(e);
            }

            @Override
            public void gotoLogin() {
                if (getViewRef() == null){
                    return;
                }
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }
}
