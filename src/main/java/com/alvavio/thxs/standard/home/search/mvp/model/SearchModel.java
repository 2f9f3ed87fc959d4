/*
 * Declares the four search requests. Each takes a parameter map and a typed callback, starts the
 * request, and returns the BaseObserver carrying it so the caller can hold on to the running
 * subscription.
 */
package com.alvavio.thxs.standard.home.search.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.util.Map;

public interface SearchModel {

    /**
     * Result type SeachHotBean; arrives through requestSuccess.
     */
    BaseObserver getSearchHotList(Map<String, Object> requestMap,
                                  IBaseRequestCallBack<SeachHotBean> iBaseRequestCallBack);

    /**
     * Result type QuestListBean.
     */
    BaseObserver getQuestList(Map<String, Object> requestMap,
                              IBaseRequestCallBack<QuestListBean> iBaseRequestCallBack);

    /**
     * Result type ShListBean.
     */
    BaseObserver getSearchStoreList(Map<String, Object> requestMap,
                                    IBaseRequestCallBack<ShListBean> iBaseRequestCallBack);

    /**
     * Result type RedTagToStoreBean.
     */
    BaseObserver getArriveList(Map<String, Object> requestMap,
                               IBaseRequestCallBack<RedTagToStoreBean> iBaseRequestCallBack);
}
