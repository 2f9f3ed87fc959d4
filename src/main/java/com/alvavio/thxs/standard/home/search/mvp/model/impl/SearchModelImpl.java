/*
 * Turns each NetworkAPI Observable into a subscription whose observer relays results to the
 * caller's callback. All four methods follow the same steps: get the Observable for the request
 * map, build an anonymous NormalObserver that maps its four hooks (error, login required, code
 * state, success) onto the matching IBaseRequestCallBack methods, subscribe, and return that
 * observer. No subscribeOn or observeOn is applied here, so the thread the callbacks run on
 * depends on how the NetworkAPI Observable is built.
 */
package com.alvavio.thxs.standard.home.search.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Holds no per-request state; each call creates its own observer, so overlapping requests keep
 * separate callbacks.
 */
public class SearchModelImpl implements SearchModel {
    /**
     * Source of every Observable; set once in the constructor and shared by all four requests.
     */
    private NetworkAPI api;

    public SearchModelImpl(NetworkAPI networkAPI) {
        this.api = networkAPI;
    }

    /**
     * The callback parameter is final so the anonymous observer can capture it.
     */
    @Override
    public BaseObserver getSearchHotList(Map<String, Object> requestMap,
                                         final IBaseRequestCallBack<SeachHotBean> iBaseRequestCallBack) {
        // The request map is passed to the API unchanged.
        Observable<SeachHotBean> observable = api.getSearchHotList(requestMap);
        // NormalObserver decides which hook a response or failure goes to; each override here only
        // forwards, so the callback sees the same split.
        NormalObserver<SeachHotBean> observer = new NormalObserver<SeachHotBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            // Receives an ApiException that NormalObserver classifies apart from plain errors; it
            // is forwarded as is.
            @Override
            protected void onCodeState(ApiException exception) {
                iBaseRequestCallBack.onCodeState(exception);
            }

            // The body is passed on without a null check; the presenter handles null.
            @Override
            protected void onSuccess(SeachHotBean seachHotBean) {
                iBaseRequestCallBack.requestSuccess(seachHotBean);
            }
        };
        // The observer must exist before subscribing because the same object is returned as the
        // handle.
        observable.subscribe(observer);
        // Returning the observer lets the caller keep a reference to the live subscription.
        return observer;
    }

    /**
     * Same relay pattern as getSearchHotList, carrying a QuestListBean.
     */
    @Override
    public BaseObserver getQuestList(Map<String, Object> requestMap,
                                     final IBaseRequestCallBack<QuestListBean> iBaseRequestCallBack) {
        Observable<QuestListBean> observable = api.getQuestList(requestMap);
        NormalObserver<QuestListBean> observer = new NormalObserver<QuestListBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException exception) {
                iBaseRequestCallBack.onCodeState(exception);
            }

            @Override
            protected void onSuccess(QuestListBean seachHotBean) {
                iBaseRequestCallBack.requestSuccess(seachHotBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * Same relay pattern, carrying a ShListBean.
     */
    @Override
    public BaseObserver getSearchStoreList(Map<String, Object> requestMap,
                                           final IBaseRequestCallBack<ShListBean> iBaseRequestCallBack) {
        Observable<ShListBean> observable = api.getSearchStoreList(requestMap);
        NormalObserver<ShListBean> observer = new NormalObserver<ShListBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException exception) {
                iBaseRequestCallBack.onCodeState(exception);
            }

            @Override
            protected void onSuccess(ShListBean seachHotBean) {
                iBaseRequestCallBack.requestSuccess(seachHotBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * Same relay pattern, carrying a RedTagToStoreBean.
     */
    @Override
    public BaseObserver getArriveList(Map<String, Object> requestMap,
                                           final IBaseRequestCallBack<RedTagToStoreBean> iBaseRequestCallBack) {
        Observable<RedTagToStoreBean> observable = api.getArriveList(requestMap);
        NormalObserver<RedTagToStoreBean> observer = new NormalObserver<RedTagToStoreBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException exception) {
                iBaseRequestCallBack.onCodeState(exception);
            }

            @Override
            protected void onSuccess(RedTagToStoreBean bean) {
                iBaseRequestCallBack.requestSuccess(bean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
