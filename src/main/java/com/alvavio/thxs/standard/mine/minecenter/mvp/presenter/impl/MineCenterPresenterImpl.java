/*
 * Connects MineCenterView to MineCenterModel: each method starts a model request, registers the
 * returned observer with addObservable, and supplies a callback that routes the outcome to the
 * view from getViewRef. Login-required and code-state outcomes always go to the view's shared
 * gotoLogin and onCodeState, while success and error go to methods specific to each request. Four
 * of the five requests turn a null success result into an error; saveUserInfo does not. The only
 * state is the model given at construction.
 */
package com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterView;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public class MineCenterPresenterImpl extends BasePresenterImpl<MineCenterView> implements MineCenterPresenter {
    /**
     * Does the actual network work; the presenter holds no results itself.
     */
    private MineCenterModel model;

    public MineCenterPresenterImpl(MineCenterModel model) {
        this.model = model;
    }

    @Override
    public void getUserInfo(Map<String, Object> requestMap) {
        // addObservable receives an observer the model has already subscribed. The callback
        // created here is captured by that observer, so getViewRef is called when the response
        // arrives, not now.
        addObservable(model.getUserInfo(requestMap, new IBaseRequestCallBack<LoginInfoBean>() {

            @Override
            public void requestSuccess(LoginInfoBean loginInfoBean) {
                // An empty result is reported through the error path with a fixed-message
                // ApiException, so GetUserInfoSuccess only ever receives a non-null bean.
                if (loginInfoBean == null) {
                    getViewRef().GetUserInfoError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().GetUserInfoSuccess(loginInfoBean);
                }
            }

            @Override
            public void gotoLogin() {
                // Every request shares this handling, so the view decides what a login redirect
                // does.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                // The exception is passed as received, not wrapped.
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                // Network or API errors and the null case above both land in GetUserInfoError.
                getViewRef().GetUserInfoError(e);
            }
        }));
    }

    @Override
    public void saveUserInfo(Map<String, Object> requestMap) {
        addObservable(model.saveUserInfo(requestMap, new IBaseRequestCallBack<LoginInfoBean>() {
            @Override
            public void requestSuccess(LoginInfoBean infoBean) {
                // No null check here: a null save result reaches SaveUserInfoSuccess as is.
                getViewRef().SaveUserInfoSuccess(infoBean);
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
                getViewRef().SaveUserInfoError(e);
            }
        }));
    }

    @Override
    public void getMsgSign(Map<String, Object> requestMap) {
        addObservable(model.getMsgSign(requestMap, new IBaseRequestCallBack<MsgSignBean>() {
            @Override
            public void requestSuccess(MsgSignBean msgSignBean) {
                // Same null-to-error conversion as getUserInfo, reported through getMsgSignError.
                if (msgSignBean == null) {
                    getViewRef().getMsgSignError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMsgSignSuccess(msgSignBean);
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
                getViewRef().getMsgSignError(e);
            }
        }));
    }

    @Override
    public void getAuthinfoState(Map<String, Object> requestMap) {
        addObservable(model.getAuthinfoState(requestMap, new IBaseRequestCallBack<AuthStateBean>() {
            @Override
            public void requestSuccess(AuthStateBean attentionBean) {
                // A null auth state becomes a getAuthinfoError call with a fixed-message
                // ApiException.
                if (attentionBean == null) {
                    getViewRef().getAuthinfoError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getAuthinfoSuccess(attentionBean);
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
                getViewRef().getAuthinfoError(e);
            }
        }));
    }

    @Override
    public void UserOpyions(Map<String, Object> requestMap) {
        addObservable(model.UserOpyions(requestMap, new IBaseRequestCallBack<HobbiesJobBean>() {
            @Override
            public void requestSuccess(HobbiesJobBean hobbiesJobBean) {
                // A null HobbiesJobBean is treated as no data and routed to getUserOpyionsError.
                if (hobbiesJobBean == null) {
                    getViewRef().getUserOpyionsError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getUserOpyionsSuccess(hobbiesJobBean);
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
                // Request failures share getUserOpyionsError with the null case, so the view
                // cannot tell them apart by method alone.
                getViewRef().getUserOpyionsError(e);
            }
        }));
    }
}
