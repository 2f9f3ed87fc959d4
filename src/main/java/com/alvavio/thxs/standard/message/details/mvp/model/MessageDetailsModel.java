/*
 * Declares the message details model's three network calls: marking read status, loading store
 * info and changing follow state. Each takes a parameter map and a typed callback, and returns the
 * observer that carries the request.
 */
package com.alvavio.thxs.standard.message.details.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.Map;

public interface MessageDetailsModel {
    BaseObserver setReadStatus(Map<String,Object> maps, IBaseRequestCallBack<Object> callback);
    BaseObserver getStoreInfoList(Map<String,Object> maps, IBaseRequestCallBack<StoreInfoBean> callback);
    BaseObserver setFollowState(Map<String,Object> maps, IBaseRequestCallBack<FollowState> callback);
}
