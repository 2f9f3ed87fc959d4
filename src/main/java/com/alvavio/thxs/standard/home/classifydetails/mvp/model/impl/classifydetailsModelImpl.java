/*
 * Implements the classify-details model by turning each request map into a NetworkAPI Observable
 * and subscribing a NormalObserver that forwards every outcome to the caller's
 * IBaseRequestCallBack. Both methods follow the same path and differ only in the endpoint and the
 * response type: the error, login-required, code-state and success cases each map to one callback
 * method.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 模块M层实现类
 */

public class classifydetailsModelImpl implements classifydetailsModel {
    /**
     * Supplied once by classifydetailsModule; both requests go through it.
     */
    private NetworkAPI api;
    public classifydetailsModelImpl(NetworkAPI api) {
        this.api = api;
    }
    @Override
    public BaseObserver getChannelList(Map<String, Object> requestModel, final IBaseRequestCallBack<ChannelGetBean> callback) {
        // The request map is passed to the API unchanged; this method adds no parameters.
        Observable<ChannelGetBean> examine = api.getChannelList(requestModel);
        NormalObserver<ChannelGetBean> observer = new NormalObserver<ChannelGetBean>() {

            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(ChannelGetBean response) {
                callback.requestSuccess(response);
            }
        };
        // Subscribing starts the request. The same observer is returned, so the caller holds the
        // object that will receive the result.
        examine.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getQuestList(Map<String, Object> requestModel, final IBaseRequestCallBack<QuestListBean> callback) {
        Observable<QuestListBean> examine = api.getQuestList(requestModel);
        NormalObserver<QuestListBean> observer = new NormalObserver<QuestListBean>() {

            @Override
            protected void onError(ApiException e) {
                callback.requestError(e);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException e) {
                callback.onCodeState(e);
            }

            @Override
            protected void onSuccess(QuestListBean response) {
                callback.requestSuccess(response);
            }
        };
        // Same subscribe-then-return order as getChannelList; results reach the caller through
        // callback, not through the returned observer.
        examine.subscribe(observer);
        return observer;
    }
}
