/*
 * Presenter contract for RankListView: each method takes a query map and reports back only through
 * the view's callbacks.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.home.ranking.mvp.RankListView;

import java.util.Map;

public interface RankPresenter extends BasePresenter<RankListView> {
    void getRankList(Map<String, Object> requestMap);
    void getCity(Map<String, Object> requestMap);
}
