/*
 * Turns each NetworkAPI Observable into a callback-style request, and every method follows the
 * same path. It gets the Observable from the api using the caller's map, wraps the callback in a
 * NormalObserver whose four hooks forward one-to-one to the callback, subscribes, and returns that
 * observer so the presenter can register it. NormalObserver, not this class, decides which hook
 * fires for a given response or failure. No scheduler is applied here, so callbacks run on
 * whatever thread the api Observable emits on.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ArriveModelImpl implements ArriveModel {
    /**
     * The single source of all four Observables; it is set by the constructor and not reassigned
     * afterwards.
     */
    private NetworkAPI api;

    public ArriveModelImpl(NetworkAPI api) {
        this.api = api;
    }

    /**
     * 集约行业
     */
    @Override
    public BaseObserver getChannelList(Map<String, Object> requestMap, final IBaseRequestCallBack<ChannelGetBean> callBack) {
        // The map is passed through unchanged; its keys are whatever the matching NetworkAPI
        // endpoint expects.
        Observable<ChannelGetBean> call = api.getChannelList(requestMap);

        // An anonymous subclass, so the final callBack parameter can be captured; each hook
        // forwards to the callback method of the same purpose and adds no logic of its own.
        NormalObserver<ChannelGetBean> normalObserver = new NormalObserver<ChannelGetBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                // Login-required outcomes are kept apart from requestError, so callers can handle
                // them differently from ordinary failures.
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(ChannelGetBean t) {
                callBack.requestSuccess(t);
            }


        };
        // The observer is subscribed before it is returned. Returning it unsubscribed would give
        // the presenter a handle to a request whose results never reach the callback.
        call.subscribe(normalObserver);
        // Returned as BaseObserver so the presenter can register it through addObservable.
        return normalObserver;
    }

    @Override
    public BaseObserver getArriveList(Map<String, Object> requestMap, final IBaseRequestCallBack<RedTagToStoreBean> callBack) {
        Observable<RedTagToStoreBean> call = api.getArriveList(requestMap);

        NormalObserver<RedTagToStoreBean> normalObserver = new NormalObserver<RedTagToStoreBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(RedTagToStoreBean t) {
                callBack.requestSuccess(t);
            }


        };
        call.subscribe(normalObserver);
        return normalObserver;
    }

    @Override
    public BaseObserver getArriveLocation(Map<String, Object> requestMap, final IBaseRequestCallBack<List<ArriveMarkBean>> callBack) {
        // Same pattern as getChannelList; only the response type differs. Here it is a list of
        // ArriveMarkBean, which is passed on as-is, including when it is empty.
        Observable<List<ArriveMarkBean>> call = api.getArriveLocation(requestMap);

        NormalObserver<List<ArriveMarkBean>> normalObserver = new NormalObserver<List<ArriveMarkBean>>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(List<ArriveMarkBean> t) {
                callBack.requestSuccess(t);
            }


        };
        call.subscribe(normalObserver);
        return normalObserver;
    }

    @Override
    public BaseObserver getArriveWindows(Map<String, Object> requestMap, final IBaseRequestCallBack<RedTagToStoreBean.RowsBean> callBack) {
        // Same pattern again, this time delivering a single RedTagToStoreBean.RowsBean rather than
        // the full RedTagToStoreBean that getArriveList returns.
        Observable<RedTagToStoreBean.RowsBean> call = api.getArriveWindows(requestMap);

        NormalObserver<RedTagToStoreBean.RowsBean> normalObserver = new NormalObserver<RedTagToStoreBean.RowsBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(RedTagToStoreBean.RowsBean t) {
                callBack.requestSuccess(t);
            }


        };
        call.subscribe(normalObserver);
        return normalObserver;
    }
}
