/*
 * Fetches the attention list through NetworkAPI and turns each outcome of a NormalObserver into
 * the matching IBaseRequestCallBack call. The API observable is subscribed at once, and the
 * observer is returned so the caller holds the subscription.
 */
package com.alvavio.thxs.standard.mine.attention.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.attention.AttentionBean;
import com.alvavio.thxs.standard.mine.attention.mvp.model.AttentionModel;

import io.reactivex.Observable;

import java.util.Map;

public class AttentionModelImpl implements AttentionModel {

    /**
     * Network interface supplied by the constructor; every request from this model goes through
     * it.
     */
    private NetworkAPI api;

    public AttentionModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getAttentionList(Map<String, Object> requestMap, final IBaseRequestCallBack<AttentionBean> requestCallBack) {
        Observable<AttentionBean> observable = api.getAttentionList(requestMap);
        // Each NormalObserver hook forwards one-to-one: error, login required, a status-code case
        // and success each reach the callback method of the same role.
        NormalObserver<AttentionBean> observer = new NormalObserver<AttentionBean>() {
            @Override
            protected void onError(ApiException e) {
                requestCallBack.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                requestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                requestCallBack.onCodeState(e);
            }

            @Override
            protected void onSuccess(AttentionBean attentionBean) {
                requestCallBack.requestSuccess(attentionBean);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
