/*
 * Contract for the store main screen's four network requests. Each method takes a map of request
 * parameters and a typed callback, and returns a BaseObserver that the presenter keeps. Results
 * arrive through the callback, not through the return value.
 */
package com.alvavio.thxs.standard.store.main.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.Map;

public interface StoreMainModel {

    BaseObserver getRuningArriveList(Map<String, Object> requestMap, IBaseRequestCallBack<RedTagToStoreBean> callback);
    BaseObserver getStoreInfoList(Map<String, Object> requestMap, IBaseRequestCallBack<StoreInfoBean> callback);
    BaseObserver setFollowState(Map<String, Object> requestMap, IBaseRequestCallBack<FollowState> callback);
    BaseObserver getOnGoingXs(Map<String, Object> requestMap, IBaseRequestCallBack<QuestListBean> callback);

}
