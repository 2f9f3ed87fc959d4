/*
 * Presenter for the identity screen. Each public method starts a request through the injected
 * IdentyModel and registers the returned observer with the base class's addObservable. It then
 * translates the callback outcomes into calls on the view from getViewRef(). Login and code-state
 * outcomes go to shared view methods, while success and error go to view methods specific to each
 * request.
 */
package com.alvavio.thxs.standard.mine.identy.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.identy.IdentyView;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import java.util.Map;

public class IdentyPresenterImpl extends BasePresenterImpl<IdentyView> implements IdentyPresenter {
    private IdentyModel model;

    public IdentyPresenterImpl(IdentyModel model) {
        // The model is supplied by the module's provider; this class never replaces it.
        this.model = model;
    }

    @Override
    public void getIdentyInfo(Map<String, Object> map) {
        // The model has already subscribed when it returns, so addObservable receives a request
        // that is already running.
        addObservable(model.getIdentyInfo(map, new IBaseRequestCallBack<IdentyInfoBean>() {
            @Override
            public void requestSuccess(IdentyInfoBean identyInfoBean) {
                // A success without a body is reported as an error with a not-found message, so
                // getIdentyInfoSucess never receives null.
                if (identyInfoBean == null) {
                    getViewRef().getIdentyInfoError(new ApiException("未查询到数据"));
                    return;
                }
                getViewRef().getIdentyInfoSucess(identyInfoBean);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            // Code-state outcomes from all three requests share this single view method.
            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getIdentyInfoError(e);
            }
        }));
    }

    @Override
    public void saveIdentyInfo(Map<String, Object> map) {
        addObservable(model.saveIdentyInfo(map, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object object) {
                // Unlike getIdentyInfo, this path passes the result to the view without a null
                // check.
                getViewRef().saveIdentyInfoSucess(object);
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
                getViewRef().saveIdentyInfoError(e);
            }
        }));
    }

    @Override
    public void GetImgSpot(Map<String, Object> map) {
        addObservable(model.GetImgSpot(map, new IBaseRequestCallBack<String>() {
            @Override
            public void requestSuccess(String object) {
                // The String from the model reaches the view unchanged.
                getViewRef().GetImgSpotSucess(object);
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
                // Errors from this request go to their own view method, separate from the other
                // two requests' error handlers.
                getViewRef().GetImgSpotError(e);
            }
        }));
    }
}
