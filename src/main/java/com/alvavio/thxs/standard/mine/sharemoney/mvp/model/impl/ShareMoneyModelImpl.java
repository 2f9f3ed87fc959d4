/*
 * Runs the three share-money requests through NetworkAPI and routes each outcome to the caller's
 * callback. Every method follows the same steps. It gets an Observable from the API for the given
 * parameter map and wraps the callback in a NormalObserver. That observer maps onError to
 * requestError, onGoLogin to gotoLogin, onCodeState to onCodeState and onSuccess to
 * requestSuccess. It then subscribes and returns the observer. No scheduler is set here, so the
 * thread the callbacks run on depends on the Observable that the API returns.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import io.reactivex.Observable;

import java.util.Map;

public class ShareMoneyModelImpl implements ShareMoneyModel {
    /**
     * Supplied by the constructor and used by all three methods; the map is passed to it
     * unchanged.
     */
    private NetworkAPI api;

    public ShareMoneyModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getMineSharePer(Map<String, Object> map, final IBaseRequestCallBack<ShareMoneyPerBean> type) {
        Observable<ShareMoneyPerBean> observable = api.getMineSharePer(map);
        // The callback parameter is final because this anonymous observer captures it.
        NormalObserver<ShareMoneyPerBean> observer = new NormalObserver<ShareMoneyPerBean>() {
            @Override
            protected void onError(ApiException ex) {
                type.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                type.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                type.onCodeState(ex);
            }

            @Override
            protected void onSuccess(ShareMoneyPerBean data) {
                type.requestSuccess(data);
            }
        };
        // Subscribing before returning starts the request at call time; the returned observer is
        // the caller's handle to that request.
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getMineShareMoney(Map<String, Object> map, final IBaseRequestCallBack<MineShareMoneyBean> type) {
        // Same pattern as getMineSharePer, with the callback typed to MineShareMoneyBean.
        Observable<MineShareMoneyBean> observable = api.getMineShareMoney(map);
        NormalObserver<MineShareMoneyBean> observer = new NormalObserver<MineShareMoneyBean>() {
            @Override
            protected void onError(ApiException ex) {
                type.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                type.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                type.onCodeState(ex);
            }

            @Override
            protected void onSuccess(MineShareMoneyBean data) {
                type.requestSuccess(data);
            }
        };
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getShareInfo(Map<String, Object> map, final IBaseRequestCallBack<ShareInfo> type) {
        // Same pattern again, for the ShareInfo response.
        Observable<ShareInfo> observable = api.getShareInfo(map);
        NormalObserver<ShareInfo> observer = new NormalObserver<ShareInfo>() {
            @Override
            protected void onError(ApiException ex) {
                type.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                type.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                type.onCodeState(ex);
            }

            @Override
            protected void onSuccess(ShareInfo data) {
                type.requestSuccess(data);
            }
        };
        observable.subscribe(observer);
        return observer;
    }
}
