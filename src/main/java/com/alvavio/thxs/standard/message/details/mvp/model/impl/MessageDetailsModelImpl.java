/*
 * Implements the message details model by turning each NetworkAPI call into a subscription whose
 * NormalObserver relays the outcome to a callback the caller supplies. All three methods follow
 * one pattern. Each gets an Observable from the api for the given parameter map and builds an
 * observer whose error, login-required, code-state and success hooks forward to the matching
 * callback method. It then subscribes that observer and returns it. The returned observer is the
 * handle the presenter keeps for each request.
 */
package com.alvavio.thxs.standard.message.details.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.message.details.mvp.model.MessageDetailsModel;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import io.reactivex.Observable;

import java.util.Map;

public class MessageDetailsModelImpl implements MessageDetailsModel {
    /**
     * Source of every request Observable; it is set once in the constructor and shared by all
     * three calls.
     */
    private NetworkAPI api;

    public MessageDetailsModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver setReadStatus(Map<String, Object> maps, final IBaseRequestCallBack<Object> callback) {
        // The parameter map goes to the api as it is; this class adds no keys and checks none.
        Observable<Object> observable = api.setReadStatus(maps);
        NormalObserver observer = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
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
            protected void onSuccess(Object msgSortBean) {
                callback.requestSuccess(msgSortBean);
            }
        };
        // Subscription happens here, before the observer is returned. This class applies no
        // scheduler, so which thread the callback runs on depends on the Observable the api
        // returns.
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getStoreInfoList(Map<String, Object> maps, final IBaseRequestCallBack<StoreInfoBean> callback) {
        // This is the same relay as setReadStatus, typed to StoreInfoBean so the success value
        // reaches the callback without a cast.
        Observable<StoreInfoBean> observable = api.getStoreInfoList(maps);
        NormalObserver observer = new NormalObserver<StoreInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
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
            protected void onSuccess(StoreInfoBean storeInfoBean) {
                callback.requestSuccess(storeInfoBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver setFollowState(Map<String, Object> maps, final IBaseRequestCallBack<FollowState> callback) {
        // The relay again, typed to FollowState; only the api method and the value type differ
        // from the other two methods.
        Observable<FollowState> observable = api.setFollowState(maps);
        NormalObserver observer = new NormalObserver<FollowState>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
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
            protected void onSuccess(FollowState followState) {
                callback.requestSuccess(followState);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
