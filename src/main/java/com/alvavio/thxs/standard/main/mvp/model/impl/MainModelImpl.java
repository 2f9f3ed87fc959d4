/*
 * Runs the three main-screen requests on top of NetworkAPI. Each method takes the Observable from
 * the API and subscribes an anonymous NormalObserver. That observer forwards every outcome
 * (success, error, go-to-login and code-state) to the matching method of the caller's callback.
 * The method then returns the observer. The request starts inside the method, so the callback can
 * fire at any point after the call returns.
 */
package com.alvavio.thxs.standard.main.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.main.mvp.model.MainModel;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;

import io.reactivex.Observable;

import java.util.Map;

public class MainModelImpl implements MainModel {

    /**
     * One API instance, supplied by MainModule, is shared by all three requests.
     */
    private NetworkAPI api;

    public MainModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getMineMoney(Map<String, Object> map, final IBaseRequestCallBack<MineMoneyBean> back) {
        Observable<MineMoneyBean> mineMoney = api.getMineMoney(map);
        // NormalObserver decides which of its four hooks runs; this method only maps each hook to
        // the IBaseRequestCallBack method with the same purpose.
        NormalObserver<MineMoneyBean> observer = new NormalObserver<MineMoneyBean>() {
            @Override
            protected void onError(ApiException e) {
                back.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                back.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                back.onCodeState(e);
            }

            @Override
            protected void onSuccess(MineMoneyBean bean) {
                back.requestSuccess(bean);
            }
        };
        // Subscribing here is what sends the request; the observer is returned afterwards so the
        // presenter holds the live subscription.
        mineMoney.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver quitLogin(Map<String, Object> map, final IBaseRequestCallBack<Object> back) {
        // The response is kept as a plain Object, so on success it is passed through untyped.
        Observable<Object> objectObservable = api.QuitLogin(map);
        NormalObserver<Object> observer = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException e) {
                back.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                back.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                back.onCodeState(e);
            }

            @Override
            protected void onSuccess(Object info) {
                back.requestSuccess(info);
            }
        };
        objectObservable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getVerSion(Map<String, Object> map, final IBaseRequestCallBack<VersionInfo> back) {
        // Built the same way as getMineMoney, differing only in the API call and the body type.
        Observable<VersionInfo> verSion = api.getVerSion(map);
        NormalObserver<VersionInfo> observer = new NormalObserver<VersionInfo>() {
            @Override
            protected void onError(ApiException e) {
                back.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                back.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                back.onCodeState(e);
            }

            @Override
            protected void onSuccess(VersionInfo bean) {
                back.requestSuccess(bean);
            }
        };
        verSion.subscribe(observer);
        return observer;
    }

}
