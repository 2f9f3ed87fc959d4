/*
 * Implements the home data-access contract on top of NetworkAPI. All five methods follow the same
 * three steps: ask the API for an Observable, passing the caller's parameter map unchanged; build
 * a NormalObserver whose four hooks forward error, login-required, code-state and success outcomes
 * to the matching IBaseRequestCallBack method; then subscribe and return that observer. The only
 * shared state is the injected api, and no request state is kept between calls.
 */
package com.alvavio.thxs.standard.home.main.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeModelImpl implements HomeModel {

    /**
     * Supplied once through the constructor and used by every request; if it is null, each request
     * method fails with a NullPointerException when it calls the API.
     */
    private NetworkAPI api;

    public HomeModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getAdvertList(Map<String, Object> requestMap, final IBaseRequestCallBack<AdvertInfo> callback) {
        // The parameter map is passed straight through, so its keys must match what
        // NetworkAPI.getAdvertList expects; nothing is validated here.
        Observable<AdvertInfo> observable = api.getAdvertList(requestMap);
        // NormalObserver decides which hook runs; each override only relays its argument to the
        // callback without changing it, so the presenter sees the ApiException or payload exactly
        // as received.
        NormalObserver<AdvertInfo> observer = new NormalObserver<AdvertInfo>() {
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
            protected void onSuccess(AdvertInfo info) {
                callback.requestSuccess(info);
            }
        };
        // Subscribing comes after the observer is fully built; subscribe(Observer) returns
        // nothing, so returning the observer itself is the caller's only handle on this request.
        observable.subscribe(observer);
        return observer;
    }


    @Override
    public BaseObserver getLableList(Map<String, Object> requestMap, final IBaseRequestCallBack<List<LableInfo>> callback) {
        // Same relay pattern as getAdvertList, with a list payload; whatever list arrives, empty
        // or not, is passed on as success, and judging it is left to the callback.
        Observable<List<LableInfo>> observable = api.getLableList(requestMap);
        NormalObserver<List<LableInfo>> observer = new NormalObserver<List<LableInfo>>() {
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
            protected void onSuccess(List<LableInfo> info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getQuestLocation(Map<String, Object> requestMap, final IBaseRequestCallBack<List<MarkBean>> callback) {
        // Same relay pattern for the location markers; the list reaches requestSuccess as
        // delivered.
        Observable<List<MarkBean>> observable = api.getQuestLocation(requestMap);
        NormalObserver<List<MarkBean>> observer = new NormalObserver<List<MarkBean>>() {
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
            protected void onSuccess(List<MarkBean> info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getQuestList(Map<String, Object> requestMap, final IBaseRequestCallBack<QuestListBean> callback) {
        // Same relay pattern for the quest list, which arrives as a single QuestListBean.
        Observable<QuestListBean> observable = api.getQuestList(requestMap);
        NormalObserver<QuestListBean> observer = new NormalObserver<QuestListBean>() {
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
            protected void onSuccess(QuestListBean info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver RecordLatAndLng(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callback) {
        // Same relay steps as the other methods; the payload is passed to the callback untyped.
        Observable<Object> observable = api.RecordLatAndLng(requestMap);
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
            protected void onSuccess(Object info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
