/*
 * Runs the three channel requests by turning each NetworkAPI call into an RxJava Observable and
 * subscribing a NormalObserver to it. The observer relays each of its four outcomes (error, login
 * required, status code, success) to the callback method of the same meaning. Each method
 * subscribes before returning, so the request is already under way when the caller receives the
 * observer. The three methods differ only in the API call and the result type.
 */
package com.alvavio.thxs.standard.home.channel.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChannelModelImpl implements ChannelModel {

    /**
     * Supplied once through the constructor and shared by all three requests.
     */
    private NetworkAPI api;

    public ChannelModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getChannelList(Map<String, Object> headers,
                        final IBaseRequestCallBack<ChannelGetBean> callBack) {
        // Obtaining the Observable does not deliver any data; nothing reaches the callback until
        // the subscribe below.
        Observable<ChannelGetBean> observable = api.getChannelList(headers);
        // Declares no outcome logic of its own beyond the four overrides; each only forwards to
        // the callback, so any mapping from responses to those outcomes must happen in
        // NormalObserver.
        NormalObserver<ChannelGetBean> observer = new NormalObserver<ChannelGetBean>() {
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
            protected void onSuccess(ChannelGetBean info) {
                callBack.requestSuccess(info);
            }
        };
        // Subscribing here starts the request; no subscribeOn or observeOn is applied in this
        // class, so any thread switching has to come from the Observable returned by the API.
        observable.subscribe(observer);
        // Returning the observer after subscribing lets the caller keep it for later disposal; a
        // fast result may already have reached the callback by this point.
        return observer;
    }

    @Override
    public BaseObserver getLableList(Map<String, Object> headers, final IBaseRequestCallBack<List<LableInfo>> callBack) {
        Observable<List<LableInfo>> observable = api.getLableList(headers);
        NormalObserver<List<LableInfo>> observer = new NormalObserver<List<LableInfo>>() {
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
            protected void onSuccess(List<LableInfo> info) {
                callBack.requestSuccess(info);
            }
        };
        // Same subscribe-then-return order as getChannelList, with the callback typed to a list of
        // LableInfo.
        observable.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getQuestList(Map<String, Object> headers, final IBaseRequestCallBack<QuestListBean> callBack) {
        Observable<QuestListBean> observable = api.getQuestList(headers);
        NormalObserver<QuestListBean> observer = new NormalObserver<QuestListBean>() {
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
            protected void onSuccess(QuestListBean info) {
                callBack.requestSuccess(info);
            }
        };
        // Same subscribe-then-return order as getChannelList, with the callback typed to
        // QuestListBean.
        observable.subscribe(observer);
        return observer;
    }
}
