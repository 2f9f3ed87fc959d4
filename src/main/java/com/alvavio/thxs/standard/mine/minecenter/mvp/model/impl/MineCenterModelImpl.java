/*
 * Turns each MineCenterModel request into a network call: it asks NetworkAPI for an Observable,
 * subscribes a NormalObserver to it, and returns that observer. The observer's four hooks forward
 * one-to-one to the caller's IBaseRequestCallBack, so success, error, login-required and
 * code-state outcomes reach the presenter unchanged. The five methods share this shape and differ
 * only in the API method and the result type. The only shared state is the NetworkAPI passed in at
 * construction.
 */
package com.alvavio.thxs.standard.mine.minecenter.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import io.reactivex.Observable;

import java.util.Map;

public class MineCenterModelImpl implements MineCenterModel {

    /**
     * Source of every Observable built here; set once in the constructor and used by all five
     * methods.
     */
    private NetworkAPI api;

    /**
     * The api is stored as given; a null api makes every request method throw when it calls it.
     */
    public MineCenterModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getUserInfo(Map<String, Object> requestMap, final IBaseRequestCallBack<LoginInfoBean> callBack) {
        // The request parameters are passed through untouched; the map is not read or checked
        // here.
        Observable<LoginInfoBean> loginInfoBeanObservable = api.getUserInfo(requestMap);
        // Anonymous NormalObserver whose hooks each call exactly one callback method and add no
        // logic of their own, so any sorting of responses into these outcomes happens before a
        // hook is called.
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
            protected void onCodeState(ApiException ex) {
                // The ApiException is handed on as is, so the presenter sees the same instance.
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callBack.requestSuccess(loginResponse);
            }
        };
        // Subscription happens inside this method, before the caller receives the observer.
        loginInfoBeanObservable.subscribe(baseObserver);
        // Returned so the presenter can pass it to addObservable and keep track of the request.
        return baseObserver;
    }

    @Override
    public BaseObserver saveUserInfo(Map<String, Object> requestMap, final IBaseRequestCallBack<LoginInfoBean> callBack) {
        // Same flow as getUserInfo; the save result is forwarded as a LoginInfoBean on success.
        Observable<LoginInfoBean> observable = api.saveUserInfo(requestMap);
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
            protected void onCodeState(ApiException ex) {
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginInfoBean) {
                callBack.requestSuccess(loginInfoBean);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver getMsgSign(Map<String, Object> requestMap, final IBaseRequestCallBack<MsgSignBean> callBack) {
        // Message-sign lookup; wiring identical to getUserInfo with MsgSignBean as the result
        // type.
        Observable<MsgSignBean> beanObservable = api.getMsgSign(requestMap);
        NormalObserver<MsgSignBean> baseObserver = new NormalObserver<MsgSignBean>() {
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
            protected void onSuccess(MsgSignBean msgSignBean) {
                callBack.requestSuccess(msgSignBean);
            }
        };
        beanObservable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver getAuthinfoState(Map<String, Object> requestMap, final IBaseRequestCallBack<AuthStateBean> callBack) {
        // Auth state query, forwarded with AuthStateBean results.
        Observable<AuthStateBean> observable = api.getAuthinfoState(requestMap);
        NormalObserver<AuthStateBean> baseObserver = new NormalObserver<AuthStateBean>() {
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
        observable.subscribe(baseObserver);
        return baseObserver;
    }

    @Override
    public BaseObserver UserOpyions(Map<String, Object> requestMap, final IBaseRequestCallBack<HobbiesJobBean> callBack) {
        // UserOpyions request; its HobbiesJobBean result goes to requestSuccess unchanged, null
        // included.
        Observable<HobbiesJobBean> observable = api.UserOpyions(requestMap);
        NormalObserver<HobbiesJobBean> baseObserver = new NormalObserver<HobbiesJobBean>() {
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
            protected void onSuccess(HobbiesJobBean hobbiesJobBean) {
                callBack.requestSuccess(hobbiesJobBean);
            }
        };
        observable.subscribe(baseObserver);
        return baseObserver;
    }
}
