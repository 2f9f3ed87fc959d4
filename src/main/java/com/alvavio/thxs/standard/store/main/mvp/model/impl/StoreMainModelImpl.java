/*
 * Carries out each StoreMainModel request by asking NetworkAPI for an Observable built from the
 * caller's parameter map, subscribing a NormalObserver to it and returning that observer. Each
 * observer maps its four hooks one-to-one onto the callback: onSuccess to requestSuccess, onError
 * to requestError, onGoLogin to gotoLogin and onCodeState to onCodeState. Which hook fires for a
 * given response is decided in NormalObserver, not here. The four methods differ only in the API
 * call and the result type.
 */
package com.alvavio.thxs.standard.store.main.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import io.reactivex.Observable;

import java.util.Map;

public class StoreMainModelImpl implements StoreMainModel {
    /**
     * Set once in the constructor and shared by all four requests; a null api is not rejected here
     * and fails only at the first request.
     */
    private NetworkAPI api;

    public StoreMainModelImpl(NetworkAPI api) {
        this.api = api;
    }


    @Override
    public BaseObserver getRuningArriveList(Map<String, Object> requestMap, final IBaseRequestCallBack<RedTagToStoreBean> callback) {
        // The parameter map goes to NetworkAPI unchanged; this class adds, removes and validates
        // no keys.
        Observable<RedTagToStoreBean> observable = api.getRuningArriveList(requestMap);
        // An anonymous subclass, so the hooks can reach the final callback parameter. The callback
        // is not checked for null here, so a null callback would throw only when the first hook
        // runs.
        NormalObserver<RedTagToStoreBean> observer = new NormalObserver<RedTagToStoreBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(RedTagToStoreBean info) {
                callback.requestSuccess(info);
            }
        };
        // The observer is fully built before subscribing, so no emission can reach a half-made
        // observer; results reach the callback only through this subscription.
        observable.subscribe(observer);
        // The subscribed observer itself is returned, giving the caller a handle on this request;
        // StoreMainPresenterImpl passes it to addObservable.
        return observer;
    }

    @Override
    public BaseObserver getStoreInfoList(Map<String, Object> requestMap, final IBaseRequestCallBack<StoreInfoBean> callback) {
        // Same flow as getRuningArriveList, with StoreInfoBean as the result type.
        Observable<StoreInfoBean> observable = api.getStoreInfoList(requestMap);
        NormalObserver<StoreInfoBean> observer = new NormalObserver<StoreInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
               callback.onCodeState(ex);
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
    public BaseObserver setFollowState(Map<String, Object> requestMap, final IBaseRequestCallBack<FollowState> callback) {
        // Same flow again: the request carries whatever keys the map holds, and the resulting
        // FollowState goes to the callback.
        Observable<FollowState> observable = api.setFollowState(requestMap);
        NormalObserver<FollowState> observer = new NormalObserver<FollowState>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(FollowState followState) {
                callback.requestSuccess(followState);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getOnGoingXs(Map<String, Object> requestMap, final IBaseRequestCallBack<QuestListBean> callback) {
        // Same flow for QuestListBean; any null check on the result happens in the presenter, not
        // here.
        Observable<QuestListBean> observable = api.getOnGoingXs(requestMap);
        NormalObserver<QuestListBean> observer = new NormalObserver<QuestListBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(QuestListBean info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

}
