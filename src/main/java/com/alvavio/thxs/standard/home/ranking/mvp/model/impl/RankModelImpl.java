/*
 * Runs the ranking and city requests through NetworkAPI and relays each outcome to a callback.
 * Each method gets an Observable from the api and wraps the callback in a NormalObserver. That
 * observer forwards its four outcomes one-to-one: error, login required, code state and success.
 * The method then subscribes and returns the observer, which the presenter passes to
 * addObservable.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class RankModelImpl implements RankModel {
    private NetworkAPI api;

    public RankModelImpl(NetworkAPI api) {
        this.api = api;
    }

    @Override
    public BaseObserver getRankList(Map<String, Object> requestMap, final IBaseRequestCallBack<RankingListBean> callBack) {
        // The query map is handed to the api as given; this class adds no parameters.
        Observable<RankingListBean> rankListModel = api.getRankList(requestMap);
        NormalObserver<RankingListBean> observer = new NormalObserver<RankingListBean>() {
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
            protected void onSuccess(RankingListBean info) {
                callBack.requestSuccess(info);
            }
        };
        // Subscribing starts delivery to the observer, and returning it lets the caller keep the
        // live observer.
        rankListModel.subscribe(observer);
        return observer;
    }

    @Override
    public BaseObserver getCity(Map<String, Object> requestMap, final IBaseRequestCallBack<List<GetCityBean>> callBack) {
        // Same pattern as getRankList, with a list of GetCityBean as the payload type.
        Observable<List<GetCityBean>> cityModel = api.getCity(requestMap);
        NormalObserver<List<GetCityBean>> observer = new NormalObserver<List<GetCityBean>>() {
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
            protected void onSuccess(List<GetCityBean> info) {
                callBack.requestSuccess(info);
            }
        };
        cityModel.subscribe(observer);
        return observer;
    }

}
