/*
 * Contract for the ranking-list and city requests. Each method takes a query map and a typed
 * callback, and returns the observer that receives the response, so the caller can keep hold of
 * it.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;

import java.util.List;
import java.util.Map;

public interface RankModel {

    BaseObserver getRankList(Map<String, Object> requestMap, IBaseRequestCallBack<RankingListBean> callBack);

    BaseObserver getCity(Map<String, Object> requestMap, IBaseRequestCallBack<List<GetCityBean>> callBack);
}
