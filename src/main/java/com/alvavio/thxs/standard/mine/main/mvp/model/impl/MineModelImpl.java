/*
 * Implements every MineModel request with the same three steps. It gets an Observable for the
 * request map from NetworkAPI, wraps the caller's callback in an anonymous NormalObserver, then
 * subscribes that observer and returns it. The observer's four outcome hooks (error, go-to-login,
 * code state, success) each forward one-to-one to the matching IBaseRequestCallBack method. Which
 * hook fires for a given response is decided inside NormalObserver. No scheduler is applied here,
 * so results arrive on whatever thread the NetworkAPI Observable emits on.
 */
package com.alvavio.thxs.standard.mine.main.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.main.mvp.model.MineModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import io.reactivex.Observable;

import java.util.Map;

public class MineModelImpl implements MineModel {
    /**
     * Set once by the constructor and shared by all four requests; if it is null, each request
     * throws NullPointerException before anything is subscribed.
     */
    private NetworkAPI api;

    public MineModelImpl(NetworkAPI api) {
        this.api = api;
    }

    /**
     * The callback is only dereferenced when an outcome hook fires, so a null callBack does not
     * fail here; it throws inside the observer once the response arrives.
     */
    @Override
    public BaseObserver getUserInfo(Map<String, Object> requestMap, final IBaseRequestCallBack<LoginInfoBean> callBack) {
        // requestMap goes to NetworkAPI untouched; this method adds no keys and keeps no reference
        // to it.
        Observable<LoginInfoBean> observable = api.getUserInfo(requestMap);
        // Each override below makes one direct call to callBack with the same argument, so the
        // callback sees exactly what NormalObserver reports.
        NormalObserver<LoginInfoBean> observer = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException e) {
                callBack.requestError(e);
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
        // Nothing reaches callBack before this subscribe. If the source emits synchronously,
        // callBack can run before this method returns.
        observable.subscribe(observer);
        // The returned object is the same observer that was just subscribed, not a copy or a
        // wrapper.
        return observer;
    }

    @Override
    public BaseObserver getUserHavePassWord(Map<String, Object> requestMap, final IBaseRequestCallBack<UserHavePassWord> callBack) {
        Observable<UserHavePassWord> observable = api.getUserHavePassWord(requestMap);
        NormalObserver<UserHavePassWord> observer = new NormalObserver<UserHavePassWord>() {
            @Override
            protected void onError(ApiException e) {
                callBack.requestError(e);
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
            protected void onSuccess(UserHavePassWord userHavePassWord) {
                callBack.requestSuccess(userHavePassWord);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * Same subscribe-and-forward pattern as getUserInfo, with an AuthStateBean result.
     */
    @Override
    public BaseObserver getAuthinfoState(Map<String, Object> requestMap, final IBaseRequestCallBack<AuthStateBean> iBaseRequestCallBack) {
        Observable<AuthStateBean> observable = api.getAuthinfoState(requestMap);
        NormalObserver<AuthStateBean> observer = new NormalObserver<AuthStateBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                iBaseRequestCallBack.onCodeState(e);
            }

            @Override
            protected void onSuccess(AuthStateBean authStateBean) {
                iBaseRequestCallBack.requestSuccess(authStateBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    /**
     * Same pattern again, carrying the MineTaskBean counts to the callback.
     */
    @Override
    public BaseObserver getMineTask(Map<String, Object> requestMap, final IBaseRequestCallBack<MineTaskBean> iBaseRequestCallBack) {
        Observable<MineTaskBean> observable = api.getMineTask(requestMap);
        NormalObserver<MineTaskBean> observer = new NormalObserver<MineTaskBean>() {
            @Override
            protected void onError(ApiException e) {
                iBaseRequestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                iBaseRequestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                iBaseRequestCallBack.onCodeState(e);
            }

            @Override
            protected void onSuccess(MineTaskBean bean) {
                iBaseRequestCallBack.requestSuccess(bean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
