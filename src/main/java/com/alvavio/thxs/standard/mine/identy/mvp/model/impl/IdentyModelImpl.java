/*
 * Turns each identity request into a NetworkAPI call. A method takes the Observable the API
 * returns for the parameter map and subscribes a NormalObserver to it immediately. It routes that
 * observer's four outcomes one to one onto the caller's IBaseRequestCallBack: error, login needed,
 * code state and success. The subscribed observer is returned so the presenter can register it.
 * All three methods share this pattern and differ only in the API call and the result type.
 */
package com.alvavio.thxs.standard.mine.identy.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 网络请求具体实现层
 */
public class IdentyModelImpl implements IdentyModel {
    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private NetworkAPI api;

    public IdentyModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getIdentyInfo(Map<String, Object> map, final IBaseRequestCallBack<IdentyInfoBean> callBack) {
        // The parameter map is passed to the API unchanged; this class adds no keys and does no
        // checks.
        Observable<IdentyInfoBean> observable = api.getIdentyInfo(map);
        NormalObserver<IdentyInfoBean> observer;
        // The observer is assigned inside the subscribe argument, so the instance receiving the
        // events is the same one returned below. A new observer is created per request.
        observable.subscribe(observer = new NormalObserver<IdentyInfoBean>() {

            @Override
            protected void onError(ApiException ex) {
                // No outcome is handled here; each one is forwarded to the callback, which decides
                // what the view sees.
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
            protected void onSuccess(IdentyInfoBean identyInfoBean) {
                callBack.requestSuccess(identyInfoBean);
            }
        });
        // Returned only after subscribe, so the caller gets an observer that is already attached
        // to the request.
        return observer;
    }

    @Override
    public BaseObserver saveIdentyInfo(Map<String, Object> map, final IBaseRequestCallBack<Object> callBack) {
        // Same pattern as getIdentyInfo with an untyped Object result, forwarded to the callback
        // as is.
        Observable<Object> observable = api.saveIdentyInfo(map);
        NormalObserver<Object> observer;
        observable.subscribe(observer = new NormalObserver<Object>() {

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
            protected void onSuccess(Object object) {
                callBack.requestSuccess(object);
            }
        });
        return observer;
    }

    @Override
    public BaseObserver GetImgSpot(Map<String, Object> map, final IBaseRequestCallBack<String> callBack) {
        // Same pattern again; the success value is a String and reaches the callback unchanged.
        Observable<String> observable = api.GetImgSpot(map);
        NormalObserver<String> observer;
        observable.subscribe(observer = new NormalObserver<String>() {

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
            protected void onSuccess(String object) {
                callBack.requestSuccess(object);
            }
        });
        return observer;
    }
}
