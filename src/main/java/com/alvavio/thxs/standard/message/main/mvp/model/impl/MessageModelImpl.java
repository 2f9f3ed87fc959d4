/*
 * Runs the sort request by asking the injected NetworkAPI for an Observable of MsgSortBean lists
 * and subscribing a NormalObserver to it. That observer sends each outcome (success, error, login
 * required or code state) to the matching method of the caller's callback.
 */
package com.alvavio.thxs.standard.message.main.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;
import com.alvavio.thxs.standard.message.main.mvp.model.MessageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MessageModelImpl implements MessageModel {
    private NetworkAPI api;

    public MessageModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getMsgSort(Map<String, Object> map, IBaseRequestCallBack<List<MsgSortBean>> callBack) {
        Observable<List<MsgSortBean>> msgSort = api.getMsgSort(map);
        NormalObserver<List<MsgSortBean>> observer = new NormalObserver<List<MsgSortBean>>() {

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
            protected void onSuccess(List<MsgSortBean> msgSortBean) {
                callBack.requestSuccess(msgSortBean);
            }
        };
        // The observer is returned after subscribing, so the caller keeps a handle on the request
        // that is already running.
        msgSort.subscribe(observer);
        return observer;
    }
}
