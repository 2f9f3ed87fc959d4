/*
 * Runs the cloud money and channel list requests through NetworkAPI. Each method takes the
 * Observable the API returns for the given map and subscribes a NormalObserver to it. That
 * observer forwards four outcomes to the caller's callback: error, login required, code state and
 * success. The method then returns the observer, and the three methods differ only in the API call
 * and the result type.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;

import io.reactivex.Observable;

import java.util.Map;

public class CloudMoneyModelImpl implements CloudMoneyModel {

    /**
     * Supplied through CloudMoneyModule and shared by all three requests.
     */
    private NetworkAPI api;

    public CloudMoneyModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getCloudMoneyList(Map<String, Object> requestMap, final IBaseRequestCallBack<CloudMoneyBean> requestCallBack) {
        // No schedulers are applied here, so the request runs on whatever threads the returned
        // Observable already specifies.
        Observable<CloudMoneyBean> o = api.getCloudMoneyList(requestMap);
        // requestCallBack is final so this anonymous observer can capture it; each override relays
        // one outcome unchanged.
        NormalObserver n = new NormalObserver<CloudMoneyBean>(){
            @Override
            protected void onError(ApiException ex) {
                requestCallBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                requestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                requestCallBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(CloudMoneyBean info) {
                requestCallBack.requestSuccess(info);
            }
        };
        // The subscription happens before the return, so the request is already under way when the
        // caller receives the observer as its handle.
        o.subscribe(n);
        return n;
    }

    @Override
    public BaseObserver getMineCloudMoneyList(Map<String, Object> requestMap, final IBaseRequestCallBack<CloudMoneyBean> requestCallBack) {
        // Follows the same flow as getCloudMoneyList, but against api.getMineCloudMoneyList.
        Observable<CloudMoneyBean> o = api.getMineCloudMoneyList(requestMap);
        NormalObserver n = new NormalObserver<CloudMoneyBean>(){
            @Override
            protected void onError(ApiException ex) {
                requestCallBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                requestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                requestCallBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(CloudMoneyBean info) {
                requestCallBack.requestSuccess(info);
            }
        };
        o.subscribe(n);
        return n;
    }

    @Override
    public BaseObserver getChannelList(Map<String, Object> requestMap, final IBaseRequestCallBack<ChannelGetBean> requestCallBack) {
        // Follows the same flow again, with results typed as ChannelGetBean.
        Observable<ChannelGetBean> o = api.getChannelList(requestMap);
        NormalObserver n = new NormalObserver<ChannelGetBean>() {
            @Override
            protected void onError(ApiException ex) {
                requestCallBack.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                requestCallBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                requestCallBack.onCodeState(ex);
            }

            @Override
            protected void onSuccess(ChannelGetBean info) {
                requestCallBack.requestSuccess(info);
            }
        };
        o.subscribe(n);
        return n;
    }
}
