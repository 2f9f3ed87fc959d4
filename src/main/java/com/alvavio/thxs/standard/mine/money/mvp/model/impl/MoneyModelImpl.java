/*
 * Implements MoneyModel by calling the matching NetworkAPI method for each operation and bridging
 * the returned Observable to an IBaseRequestCallBack. Each method builds an anonymous
 * NormalObserver whose four hooks forward one-to-one to the callback: onError to requestError,
 * onGoLogin to gotoLogin, onCodeState to onCodeState and onSuccess to requestSuccess. The observer
 * is subscribed before it is returned, and the caller keeps it, as MoneyPresenterImpl does through
 * addObservable. No state is shared between calls apart from the api field, and no schedulers are
 * applied here.
 */
package com.alvavio.thxs.standard.mine.money.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import io.reactivex.Observable;

import java.util.Map;

public class MoneyModelImpl implements MoneyModel {

    /**
     * Source of every Observable built here; it is set once by the constructor and used by all
     * seven methods.
     */
    private NetworkAPI api;

    public MoneyModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getMineMoney(Map<String, Object> requestMap, final IBaseRequestCallBack<MineMoneyBean> callBack) {
        // Building the Observable alone delivers nothing to the callback; delivery goes through
        // the observer subscribed below.
        Observable<MineMoneyBean> mineMoney = api.getMineMoney(requestMap);
        // The callback parameter is declared final so this anonymous class can read it; each hook
        // maps one NormalObserver outcome to the callback method of the same meaning.
        NormalObserver<MineMoneyBean> observer = new NormalObserver<MineMoneyBean>() {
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
            protected void onSuccess(MineMoneyBean mineMoney) {
                callBack.requestSuccess(mineMoney);
            }
        };
        // Subscribing happens before the return, so the observer handed back to the caller is the
        // same one that receives this request's response.
        mineMoney.subscribe(observer);
        return observer;
    }


    @Override
    public BaseObserver getMineMoneyList(Map<String, Object> requestMap, final IBaseRequestCallBack<RecordBean> callBack) {
        // Same wiring as getMineMoney, typed for RecordBean; the bean reaches the callback
        // unchanged, and whether it is null is left to the presenter.
        Observable<RecordBean> mineMoneyList = api.getMineMoneyList(requestMap);
        NormalObserver<RecordBean> observer = new NormalObserver<RecordBean>() {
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
            protected void onSuccess(RecordBean recordBean) {
                callBack.requestSuccess(recordBean);
            }
        };
        mineMoneyList.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getAuthinfoState(Map<String, Object> requestMap, final IBaseRequestCallBack<AuthStateBean> callBack) {
        // Fetches the AuthStateBean through api.getAuthinfoState and forwards it without
        // inspecting it, like the other methods.
        Observable<AuthStateBean> authinfoState = api.getAuthinfoState(requestMap);
        NormalObserver<AuthStateBean> observer = new NormalObserver<AuthStateBean>() {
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
            protected void onSuccess(AuthStateBean authStateBean) {
                callBack.requestSuccess(authStateBean);
            }
        };
        authinfoState.subscribe(observer);
        return observer;
    }


    @Override
    public BaseObserver ApplyForCash(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        // Typed as Object because the response body is not read here; whatever onSuccess receives
        // goes straight to callback.requestSuccess.
        Observable<Object> observable = api.ApplyForCash(requestMap);
        NormalObserver<Object> observer = new NormalObserver<Object>() {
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
            protected void onSuccess(Object attentionBean) {
                callBack.requestSuccess(attentionBean);
            }
        };
        observable.subscribe(observer);
        return observer;

    }

    @Override
    public BaseObserver getAuthInfo(Map<String, Object> requestMap, final IBaseRequestCallBack<String> callBack) {
        // The success value is a plain String, handed to the callback as is.
        Observable<String> authInfo = api.getAuthInfo(requestMap);
        NormalObserver<String> observer = new NormalObserver<String>() {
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
            protected void onSuccess(String info) {
                callBack.requestSuccess(info);
            }
        };
        authInfo.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver sendCode(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        // Untyped like ApplyForCash; the presenter, not this class, decides what a null success
        // means for sendCode.
        Observable<Object> observable  = api.sendCode(requestMap);
        NormalObserver<Object> observer = new NormalObserver<Object>() {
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
            protected void onSuccess(Object attentionBean) {
                callBack.requestSuccess(attentionBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getUserRanking(Map<String, Object> requestMap, final IBaseRequestCallBack<UserRankBean> callBack) {
        // Identical wiring for UserRankBean: the api Observable, a forwarding NormalObserver, then
        // subscribe and return.
        Observable<UserRankBean> userRanking = api.getUserRanking(requestMap);
        NormalObserver<UserRankBean> observer = new NormalObserver<UserRankBean>() {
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
            protected void onSuccess(UserRankBean bean) {
                callBack.requestSuccess(bean);
            }
        };
        userRanking.subscribe(observer);
        return observer;

    }
}
