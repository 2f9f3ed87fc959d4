/*
 * Turns four server requests into callback deliveries. Each method takes a request map and gets an
 * RxJava Observable from the injected NetworkAPI. It subscribes a NormalObserver that forwards
 * each outcome (error, login required, code state, success) to the matching IBaseRequestCallBack
 * method, then returns that observer so the caller can keep it. The NetworkAPI set in the
 * constructor is the only shared state, so it must be non-null before any request method runs. The
 * four methods differ only in endpoint and result type.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;

import io.reactivex.Observable;

import java.util.Map;

public class ZfbIdentyModelImpl implements ZfbIdentyModel {
    /**
     * Source of every Observable these methods subscribe to; set once in the constructor and never
     * reassigned.
     */
    private NetworkAPI api;

    public ZfbIdentyModelImpl(NetworkAPI api) {
        this.api=api;
    }

    @Override
    public BaseObserver getAuthInfo(Map<String, Object> map, final IBaseRequestCallBack<String> callBack) {
        // The request map goes to the endpoint unchanged; no keys are checked or added here, so
        // the caller must supply what the endpoint needs.
        Observable<String> call = api.getAuthInfo(map);
        // NormalObserver decides which of its four hooks fires; each hook here relays to the
        // callback unchanged, so any filtering, such as of null results, has to happen in the
        // callback.
        NormalObserver<String> stringNormalObserver = new NormalObserver<String>() {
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
            protected void onSuccess(String attentionBean) {
                callBack.requestSuccess(attentionBean);
            }
        };
        // Subscribing is what starts the request; the same observer is then returned so the
        // presenter can hand it to addObservable.
        call.subscribe(stringNormalObserver);
        return stringNormalObserver;
    }

    /*发送验证码*/
    @Override
    public BaseObserver sendCode(Map<String, Object> requestParams,final IBaseRequestCallBack<Object> callBack){
        // Same relay pattern as getAuthInfo, but with an untyped Object result.
        Observable<Object> call = api.sendCode(requestParams);
        NormalObserver<Object> stateObserver = new NormalObserver<Object>() {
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
                // A null payload is forwarded as is; the presenter's sendCode callback turns it
                // into an error.
                callBack.requestSuccess(attentionBean);

            }
        };
        call.subscribe(stateObserver);
        return stateObserver;
    }

    /*查询审核状态*/
    @Override
    public BaseObserver getAuthinfoState(Map<String, Object> requestParams, final IBaseRequestCallBack<AuthStateBean> callBack) {
        Observable<AuthStateBean> call = api.getAuthinfoState(requestParams);
        NormalObserver<AuthStateBean> stateObserver = new NormalObserver<AuthStateBean>() {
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
            protected void onSuccess(AuthStateBean attentionBean) {
                // The AuthStateBean is passed through without inspection; the presenter handles a
                // null one.
                callBack.requestSuccess(attentionBean);

            }
        };
        call.subscribe(stateObserver);
        return stateObserver;
    }

    @Override
    public BaseObserver IDCard(Map<String, Object> requestParams, final IBaseRequestCallBack<IdentySuccessBean> callBack) {
        // Same relay pattern; this result gets no null check here or in the presenter's IDCard
        // callback.
        Observable<IdentySuccessBean> call = api.IDCard(requestParams);
        NormalObserver<IdentySuccessBean> stateObserver = new NormalObserver<IdentySuccessBean>() {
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
            protected void onSuccess(IdentySuccessBean attentionBean) {
                callBack.requestSuccess(attentionBean);

            }
        };
        call.subscribe(stateObserver);
        return stateObserver;
    }
}
