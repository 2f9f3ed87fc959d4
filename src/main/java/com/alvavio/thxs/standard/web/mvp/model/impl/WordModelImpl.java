/*
 * Runs each WordModel request by taking the Observable that NetworkAPI returns for the query map,
 * subscribing a NormalObserver to it and returning that observer. The four methods share the same
 * shape and differ only in the API call and the result type. Every observer forwards its four
 * outcomes one to one to the caller's callback: errors to requestError, login redirects to
 * gotoLogin, code states to onCodeState and results to requestSuccess. No result is checked or
 * changed here, so any filtering happens in the callback.
 */
package com.alvavio.thxs.standard.web.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;
import com.alvavio.thxs.standard.web.mvp.model.WordModel;

import io.reactivex.Observable;

import java.util.Map;

public class WordModelImpl implements WordModel {
    /**
     * Source of all four Observables, set once in the constructor and shared by every request.
     */
    private NetworkAPI api;

    public WordModelImpl(NetworkAPI command) {
        api = command;
    }

    @Override
    public BaseObserver getWord(Map<String, Object> query, final IBaseRequestCallBack<String> callback) {
        // The query map goes to the API as given, with no checks on its keys or values.
        Observable<String> observable = api.getWord(query);
        // The anonymous observer holds the callback, and NormalObserver decides which of its four
        // methods runs for a given outcome.
        NormalObserver baseObserver = new NormalObserver<String>() {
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
            protected void onSuccess(String info) {
                callback.requestSuccess(info);
            }
        };
        // The subscription happens before the return, so the caller receives an observer that is
        // already attached to the request and can use it to dispose of that request.
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver GetMakeLite(Map<String, Object> query, final IBaseRequestCallBack<LiteBean> callback) {
        // Same pattern as getWord, with the LiteBean from api.GetMakeLite passed through
        // unchanged.
        Observable<LiteBean> observable = api.GetMakeLite(query);
        NormalObserver baseObserver = new NormalObserver<LiteBean>() {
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
            protected void onSuccess(LiteBean info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver GetVisitLite(Map<String, Object> query, final IBaseRequestCallBack<LiteBean> callback) {
        // Identical to GetMakeLite except that the Observable comes from api.GetVisitLite; both
        // deliver a LiteBean.
        Observable<LiteBean> observable = api.GetVisitLite(query);
        NormalObserver baseObserver = new NormalObserver<LiteBean>() {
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
            protected void onSuccess(LiteBean info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver getShareInfo(Map<String, Object> query, final IBaseRequestCallBack<ShareInfo> callback) {
        // Same pattern again, delivering the ShareInfo from api.getShareInfo as it arrives.
        Observable<ShareInfo> observable = api.getShareInfo(query);
        NormalObserver baseObserver = new NormalObserver<ShareInfo>() {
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
            protected void onSuccess(ShareInfo info) {
                callback.requestSuccess(info);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }
}
