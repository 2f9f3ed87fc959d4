/*
 * Fetches the red list from NetworkAPI as an RxJava Observable. A NormalObserver forwards each
 * outcome to the matching method of the caller's callback: success, error, login required or code
 * state. getRedList subscribes right away and returns the observer it subscribed.
 */
package com.alvavio.thxs.standard.store.homered.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeRedModelImpl implements HomeRedModel {

    private NetworkAPI api;

    public HomeRedModelImpl(NetworkAPI api){
        this.api = api;
    }

    @Override
    public BaseObserver getRedList(Map<String, Object> map, final IBaseRequestCallBack<List<HomeRedBean>> callBack) {
        Observable<List<HomeRedBean>> redList = api.getRedList(map);
        // Each override forwards one outcome to the callback, so callBack must not be null.
        NormalObserver baseObserver = new NormalObserver<List<HomeRedBean>>() {

            @Override
            protected void onError(ApiException exception) {
                callBack.requestError(exception);
            }

            @Override
            protected void onGoLogin() {
                callBack.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException exception) {
                callBack.onCodeState(exception);
            }

            @Override
            protected void onSuccess(List<HomeRedBean> info) {
                callBack.requestSuccess(info);
            }

        };
        // Subscribing is what starts the request. No thread switching is applied here, so
        // threading depends on how NetworkAPI builds the Observable.
        redList.subscribe(baseObserver);
        // Returns the same observer instance that was subscribed, giving the caller a handle on
        // this request.
        return baseObserver;
    }
}
