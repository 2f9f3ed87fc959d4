/*
 * Turns each code request into a NetworkAPI Observable and routes its outcome back to an
 * IBaseRequestCallBack. Each method follows the same path. It asks the API for the Observable
 * using the given parameter map. It then builds an anonymous NormalObserver whose error, login,
 * code-state and success hooks each forward to the matching callback method. Finally it subscribes
 * that observer and returns the same instance. The only shared state is the NetworkAPI given to
 * the constructor, so the four requests need no call order among themselves.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;

import io.reactivex.Observable;

import java.util.Map;

public class CodeModelImpl implements CodeModel {

    /**
     * Supplied once at construction; all four requests are created through it.
     */
    private NetworkAPI api;

    /**
     * The model keeps no other state, so one instance can serve repeated requests.
     */
    public CodeModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getCode(Map<String, Object> by, final IBaseRequestCallBack<QcCodeBean> callBack) {
        // The map goes to the API unchanged; the keys it must hold are agreed between the caller
        // and NetworkAPI, not checked here.
        Observable<QcCodeBean> observable = api.getCode(by);
        // The anonymous observer captures the callback, so every outcome of this request reaches
        // that one callback instance.
        BaseObserver<QcCodeBean> observer = new NormalObserver<QcCodeBean>() {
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
            protected void onSuccess(QcCodeBean qcCodeBean) {
                callBack.requestSuccess(qcCodeBean);
            }
        };
        // Subscribing here starts the request before the method returns, so the callback can fire
        // any time after this line. Returning the subscribed observer lets the presenter register
        // it with addObservable.
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getCodeDetails(Map<String, Object> by, final IBaseRequestCallBack<RedCodeDetailsBean> callBack) {
        Observable<RedCodeDetailsBean> observable = api.getCodeDetails(by);
        BaseObserver<RedCodeDetailsBean> observer = new NormalObserver<RedCodeDetailsBean>() {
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
            protected void onSuccess(RedCodeDetailsBean redCodeDetailsBean) {

                callBack.requestSuccess(redCodeDetailsBean);

            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getScanResult(Map<String, Object> by, final IBaseRequestCallBack<ScanResultBean> callBack) {
        // Same path as getCode, for the scan result; the observer is declared with the raw
        // BaseObserver type, which does not change what it forwards.
        Observable<ScanResultBean> observable = api.getScanResult(by);
        BaseObserver observer = new NormalObserver<ScanResultBean>() {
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
            protected void onSuccess(ScanResultBean scanResultBean) {
                callBack.requestSuccess(scanResultBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver CodeOpen(Map<String, Object> by, final IBaseRequestCallBack<Object> callBack) {
        // The response stays a plain Object and reaches requestSuccess without any conversion or
        // null check.
        Observable<Object> observable = api.CodeOpen(by);
        BaseObserver observer = new NormalObserver<Object>() {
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
            protected void onSuccess(Object object) {
                callBack.requestSuccess(object);
            }
        };

        observable.subscribe(observer);
        return observer;
    }


}
