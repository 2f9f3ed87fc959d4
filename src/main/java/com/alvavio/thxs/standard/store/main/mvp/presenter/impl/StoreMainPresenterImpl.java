/*
 * Starts each store main request through the model and turns the callback it passes into calls on
 * the attached StoreMainView. Every method hands the observer the model returns to addObservable
 * from BasePresenterImpl. In every callback, gotoLogin and onCodeState go to view handlers shared
 * by all four requests, while success and plain errors go to view methods for that request.
 * getRuningArriveList and getOnGoingXs treat a null success body as an error; the other two pass
 * it through.
 */
package com.alvavio.thxs.standard.store.main.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreMainView;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.Map;

public class StoreMainPresenterImpl extends BasePresenterImpl<StoreMainView> implements StoreMainPresenter {
    /**
     * Injected through the constructor and used for all four requests; the presenter never
     * replaces it.
     */
    private StoreMainModel model;

    public StoreMainPresenterImpl(StoreMainModel model) {
        this.model = model;
    }

    @Override
    public void getRuningArriveList(Map<String, Object> requestMap) {
        // The model subscribes before addObservable receives the observer, so a response that
        // arrives at once may reach the callback before addObservable runs.
        addObservable(model.getRuningArriveList(requestMap, new IBaseRequestCallBack<RedTagToStoreBean>() {
            @Override
            public void requestSuccess(RedTagToStoreBean info) {
                // A null body counts as a failure: the view gets getRuningArriveListError with a
                // new ApiException carrying a fixed message, so getRuningArriveListSuccess only
                // ever sees a non-null bean.
                if (info == null) {
                    getViewRef().getRuningArriveListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getRuningArriveListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                // Plain request failures stay on this request's own error method, unlike the login
                // and code-state cases below.
                getViewRef().getRuningArriveListError(e);
            }

            @Override
            public void gotoLogin() {
                // Login and code-state cases go to view methods shared by all four requests, so
                // the view cannot tell from these calls which request triggered them.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

        }));
    }

    @Override
    public void getStoreInfoList(Map<String, Object> requestMap) {
        addObservable(model.getStoreInfoList(requestMap, new IBaseRequestCallBack<StoreInfoBean>() {
            @Override
            public void requestSuccess(StoreInfoBean storeInfoBean) {
                // No null check here, so the view's success method receives whatever the model
                // delivers, including null.
                getViewRef().getStoreInfoListSuccess(storeInfoBean);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getStoreInfoListError(e);
            }
        }));
    }

    @Override
    public void setFollowState(Map<String, Object> requestMap) {
        addObservable(model.setFollowState(requestMap, new IBaseRequestCallBack<FollowState>() {
            @Override
            public void requestSuccess(FollowState followState) {
                // Passed straight through like getStoreInfoList; the view gets the FollowState as
                // delivered, with no null check.
                getViewRef().setFollowStateSuccess(followState);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().setFollowStateError(e);
            }
        }));
    }

    @Override
    public void getOnGoingXs(Map<String, Object> requestMap) {
        addObservable(model.getOnGoingXs(requestMap, new IBaseRequestCallBack<QuestListBean>() {
            @Override
            public void requestSuccess(QuestListBean info) {
                if (info == null) {
                    // Same null rule as getRuningArriveList, reported through getOnGoingXsError.
                    getViewRef().getOnGoingXsError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getOnGoingXsSuccess(info);
                }
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getOnGoingXsError(e);
            }
        }));
    }

}
