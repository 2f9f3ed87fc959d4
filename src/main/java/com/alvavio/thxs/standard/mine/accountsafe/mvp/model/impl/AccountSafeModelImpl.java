/*
 * Implements the account-security model by turning each request map into an RxJava Observable from
 * the injected NetworkAPI, then subscribing a NormalObserver that relays the outcome to the
 * caller's callback. All six methods have the same shape: build the observable, create an
 * anonymous observer whose four hooks forward error, go-to-login, code-state and success to the
 * matching IBaseRequestCallBack methods, subscribe, and return the observer. Apart from the api
 * reference the class holds no state, so calls are independent of each other. Which hook fires for
 * a given response is decided inside NormalObserver.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;

import io.reactivex.Observable;

import java.util.Map;

public class AccountSafeModelImpl implements AccountSafeModel {
    /**
     * Source of every Observable here. It is set once in the constructor and shared by all
     * requests. A null api makes each method throw NullPointerException on its first line.
     */
    private NetworkAPI api;

    public AccountSafeModelImpl(NetworkAPI api) {
        this.api = api;
    }

    /**
     * The observer is returned after it has been subscribed, so the caller receives a handle to a
     * request that is already running. The presenter registers that handle through addObservable.
     * The callback is captured by the anonymous observer and is only called later, when a result
     * is delivered.
     */
    @Override
    public BaseObserver bindWxLogin(Map<String, Object> requestMap, final IBaseRequestCallBack<LoginInfoBean> callBack) {
        Observable<LoginInfoBean> observable = api.bindWxLogin(requestMap);
        // Each hook forwards its argument unchanged to the callback. None of them checks callBack
        // for null, so a null callback fails only when the first event is delivered, not when the
        // method is called.
        NormalObserver<LoginInfoBean> baseObserver = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callBack.requestSuccess(loginResponse);
            }
        };
        // Subscribing here, before the return, is what connects the observer to the api result.
        // Callers never subscribe themselves, and a second subscribe on the returned observer is
        // not part of this flow.
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    /**
     * Same relay as bindWxLogin, typed to LoginInfoBean. Only the api endpoint differs.
     */
    @Override
    public BaseObserver bindPhoneLogin(Map<String, Object> requestMap, final IBaseRequestCallBack<LoginInfoBean> callBack) {
        Observable<LoginInfoBean> observable = api.bindPhoneLogin(requestMap);
        NormalObserver<LoginInfoBean> baseObserver = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callBack.requestSuccess(loginResponse);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    /**
     * Results are typed as Object, so whatever the api emits reaches requestSuccess without
     * conversion. setPass, editPass and checkPhone below use the same untyped pattern.
     */
    @Override
    public BaseObserver getPhoneCode(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        Observable<Object> observable = api.getPhoneCode(requestMap);
        NormalObserver<Object> baseObserver = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(Object o) {
                callBack.requestSuccess(o);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    /**
     * Relays the password-setting request with the same four-hook mapping.
     */
    @Override
    public BaseObserver setPass(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        Observable<Object> observable = api.setPass(requestMap);
        NormalObserver<Object> baseObserver = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(Object o) {
                callBack.requestSuccess(o);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    /**
     * Relays the password-editing request with the same four-hook mapping.
     */
    @Override
    public BaseObserver editPass(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        Observable<Object> observable = api.editPass(requestMap);
        NormalObserver<Object> baseObserver = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(Object o) {
                callBack.requestSuccess(o);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    /**
     * Relays the phone-check request with the same four-hook mapping.
     */
    @Override
    public BaseObserver checkPhone(Map<String, Object> requestMap, final IBaseRequestCallBack<Object> callBack) {
        Observable<Object> observable = api.checkPhone(requestMap);
        NormalObserver<Object> baseObserver = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }


            @Override
            protected void onCodeState(ApiException e) {
                callBack.onCodeState(e);
            }


            @Override
            protected void onSuccess(Object o) {
                callBack.requestSuccess(o);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }
}
