/*
 * Issues the footprint request through NetworkAPI and routes each outcome of the response to one
 * matching callback method.
 */
package com.alvavio.thxs.standard.mine.xsfoot.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.model.XsFootModel;

import io.reactivex.Observable;

import java.util.Map;

public class XsFootModelImpl implements XsFootModel {

    private NetworkAPI api;

    public XsFootModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getXsFoot(Map<String, Object> maps, final IBaseRequestCallBack<XsFootBean> callBack) {
        // The query map is handed to the API unchanged.
        Observable<XsFootBean> observable = api.getXsFoot(maps);
        // Each NormalObserver hook forwards straight to callBack with no null check, so callBack
        // must be non-null.
        NormalObserver mObserver = new NormalObserver<XsFootBean>() {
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
            protected void onSuccess(XsFootBean beans) {
                callBack.requestSuccess(beans);
            }
        };
        // Subscribing here starts the request inside this call; no schedulers are chosen in this
        // method.
        observable.subscribe(mObserver);
        // Returns the same observer instance that was subscribed.
        return mObserver;
    }
}
