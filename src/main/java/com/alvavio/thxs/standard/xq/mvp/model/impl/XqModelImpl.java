/*
 * Connects NetworkAPI to a request callback. getXqList subscribes a NormalObserver to the API's
 * observable, and each of the observer's four hooks forwards to the matching callback method. The
 * method then returns that observer so the caller can keep track of it.
 */
package com.alvavio.thxs.standard.xq.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;
import com.alvavio.thxs.standard.xq.mvp.model.XqModel;

import io.reactivex.Observable;

public class XqModelImpl implements XqModel {

    private NetworkAPI api;

    public XqModelImpl(NetworkAPI api){
        this.api=api;
    }

    @Override
    public BaseObserver getXqList(int page, final IBaseRequestCallBack<XqBean> callBack) {
        Observable<XqBean> observable = api.getXqList(page);
        // Each outcome maps one to one onto the callback: error, login required, a status code, or
        // a successful response. Error classification happens in NormalObserver, not here.
        NormalObserver observer = new NormalObserver<XqBean>() {
            @Override
            protected void onError(ApiException ex) {
                callBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(final ApiException ex){
                callBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(XqBean response) {
                callBack.requestSuccess(response);
            }
        };
        // The request starts at subscribe. No scheduler is applied in this method, so threading
        // depends on how NetworkAPI builds the observable.
        observable.subscribe(observer);
        return observer;
    }


}
