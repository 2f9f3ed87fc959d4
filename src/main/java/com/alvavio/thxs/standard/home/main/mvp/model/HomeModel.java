/*
 * Declares the data-access contract for the home screen. Each method takes a request parameter map
 * and a typed callback, and starts one network request. It returns the BaseObserver carrying that
 * request, so the caller can keep track of it. Results and failures arrive only through the
 * callback.
 */
package com.alvavio.thxs.standard.home.main.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.List;
import java.util.Map;

public interface HomeModel {

    BaseObserver getAdvertList(Map<String, Object> requestMap, final IBaseRequestCallBack<AdvertInfo> callback);

    BaseObserver getLableList(Map<String, Object> requestMap, final IBaseRequestCallBack<List<LableInfo>> callback);

    BaseObserver getQuestLocation(Map<String, Object> requestMap, final IBaseRequestCallBack<List<MarkBean>> callback);

    BaseObserver getQuestList(Map<String, Object> requestMap,final IBaseRequestCallBack<QuestListBean> callback);
    /**
     * Typed as Object, so the callback gets an untyped payload.
     */
    BaseObserver RecordLatAndLng(Map<String, Object> requestMap,final IBaseRequestCallBack<Object> callback);
}
