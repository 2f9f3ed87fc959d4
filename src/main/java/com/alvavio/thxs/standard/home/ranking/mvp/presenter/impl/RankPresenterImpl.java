/*
 * Starts requests through RankModel and sends each outcome to the view returned by getViewRef().
 * Every observer the model returns goes to addObservable. A null ranking body is turned into an
 * ApiException, so the view handles it on its error path. Login and code-state outcomes go to the
 * view unchanged.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.home.ranking.mvp.RankListView;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import java.util.List;
import java.util.Map;

public class RankPresenterImpl extends BasePresenterImpl<RankListView> implements RankPresenter {
    private RankModel model;

    public RankPresenterImpl(RankModel model) {
        this.model = model;
    }

    @Override
    public void getRankList(Map<String, Object> requestMap) {
        // The callback is given to the model, and the returned observer is handed to addObservable
        // in the base presenter.
        addObservable(model.getRankList(requestMap, new IBaseRequestCallBack<RankingListBean>() {
            @Override
            public void requestSuccess(RankingListBean info) {
                if(info==null){
                    // A null body takes the fragment's error path, which also steps back its
                    // pageIndex.
                    getViewRef().getRankListError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getRankListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                // Transport and API errors reach the view with the exception unchanged.
                getViewRef().getRankListError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getCity(Map<String, Object> requestMap) {
        // Same flow as getRankList for the city request.
        addObservable(model.getCity(requestMap, new IBaseRequestCallBack<List<GetCityBean>>() {
            @Override
            public void requestSuccess(List<GetCityBean> info) {
                if(ListUtils.isEmpty(info)){
                    getViewRef().getRankListError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getCitySuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                // City request errors are reported through getCityError.
                getViewRef().getCityError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }


}
