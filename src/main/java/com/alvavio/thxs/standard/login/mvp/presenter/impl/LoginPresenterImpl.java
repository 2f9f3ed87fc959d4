/*
 * Connects LoginView to LoginModel. Each action passes its map to the matching model method
 * together with an anonymous callback, and hands the returned observer to addObservable from
 * BasePresenterImpl. Callbacks send results to view methods named after the action, while
 * gotoLogin and onCodeState go to the view's shared handlers. The four login actions and
 * getMsgSign treat a null success result as an error; sendJgID, getPhoneCode and getCaptcha pass
 * on whatever arrives. The view is looked up through getViewRef when each reply comes in, not when
 * the request starts.
 */
package com.alvavio.thxs.standard.login.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.model.LoginModel;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.ui.LoginView;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;

import java.util.Map;

public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter {

    /**
     * The model from the constructor carries out the requests; this class only decides which view
     * method sees each outcome.
     */
    private LoginModel model;

    public LoginPresenterImpl(LoginModel model) {
        this.model = model;
    }

    @Override
    public void wxLogin(Map<String, Object> headMap) {
        // addObservable gets an observer the model has already subscribed, so the base class holds
        // the handle of the running request.
        addObservable(model.wxLogin(headMap, new IBaseRequestCallBack<LoginInfoBean>() {
            @Override
            public void requestSuccess(LoginInfoBean loginResponse) {
                // A success with no body is reported as a failure. For example, a null
                // LoginInfoBean becomes a WxLoginError call with a new ApiException built from the
                // fixed message, so WxLoginSuccess never receives null.
                if (loginResponse == null) {
                    getViewRef().WxLoginError(new ApiException("未查询到数据"));
                } else {

                    getViewRef().WxLoginSuccess(loginResponse);
                }
            }

            @Override
            public void gotoLogin() {
                // A need to log in again goes to the view's gotoLogin, not to either result
                // method.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                // Code-state errors skip WxLoginError and go to the view's shared onCodeState,
                // which every action here uses.
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                // Request errors and the null-body case both end in WxLoginError, so the view
                // handles failure in one method.
                getViewRef().WxLoginError(e);
            }
        }));
    }

    @Override
    public void phoneLogin(Map<String, Object> headMap) {
        addObservable(model.phoneLogin(headMap, new IBaseRequestCallBack<LoginInfoBean>() {
            @Override
            public void requestSuccess(LoginInfoBean loginResponse) {
                // Same null guard as wxLogin, reported through phoneLoginError.
                if (loginResponse == null) {
                    getViewRef().phoneLoginError(new ApiException("未查询到数据"));
                } else {

                    getViewRef().phoneLoginSuccess(loginResponse);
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
                getViewRef().phoneLoginError(e);
            }
        }));
    }

    @Override
    public void bindPhoneLogin(Map<String, Object> headMap) {
        addObservable(model.bindPhoneLogin(headMap, new IBaseRequestCallBack<LoginInfoBean>() {
            @Override
            public void requestSuccess(LoginInfoBean loginResponse) {
                if (loginResponse == null) {
                    // Same null guard, reported through bindPhoneLoginError so the bind flow keeps
                    // its own error handling.
                    getViewRef().bindPhoneLoginError(new ApiException("未查询到数据"));
                } else {

                    getViewRef().bindPhoneLoginSuccess(loginResponse);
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
                getViewRef().bindPhoneLoginError(e);
            }
        }));
    }

    @Override
    public void bindWxLogin(Map<String, Object> headMap) {
        addObservable(model.bindWxLogin(headMap, new IBaseRequestCallBack<LoginInfoBean>() {
            @Override
            public void requestSuccess(LoginInfoBean loginResponse) {
                if (loginResponse == null) {
                    // Same null guard, reported through bindWxLoginError.
                    getViewRef().bindWxLoginError(new ApiException("未查询到数据"));
                } else {

                    getViewRef().bindWxLoginSuccess(loginResponse);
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
                getViewRef().bindWxLoginError(e);
            }
        }));
    }

    @Override
    public void getMsgSign(Map<String, Object> headMap) {
        addObservable(model.getMsgSign(headMap, new IBaseRequestCallBack<MsgSignBean>() {
            @Override
            public void requestSuccess(MsgSignBean msgSignBean) {
                if (msgSignBean == null) {
                    // A null MsgSignBean goes to getMsgSignError with the same fixed message used
                    // by the login actions.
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
    public void sendJgID(Map<String, Object> headMap) {
        addObservable(model.sendJgID(headMap, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object o) {

                // No null check here: any success value, including null, goes straight to
                // SendJgIdSuccess.
                getViewRef().SendJgIdSuccess(o);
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
                // Failures go to SendJgIdError; code-state and login-required cases still use the
                // shared handlers above.
                getViewRef().SendJgIdError(e);
            }
        }));
    }

    @Override
    public void getPhoneCode(Map<String, Object> headMap) {
        addObservable(model.getPhoneCode(headMap, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object o) {

                // Passed on unchecked like sendJgID, so a null result reaches getPhoneCodeSuccess.
                getViewRef().getPhoneCodeSuccess(o);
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
                getViewRef().getPhoneCodeError(e);
            }
        }));
    }

    @Override
    public void getCaptcha(Map<String, Object> headMap) {
        addObservable(model.getCaptcha(headMap, new IBaseRequestCallBack<CaptchaBean>() {
            @Override
            public void requestSuccess(CaptchaBean bean) {
                // The CaptchaBean is passed on without a null check and without reading its err
                // field, so both a null bean and a bean with err set reach getCaptchaSuccess.
                getViewRef().getCaptchaSuccess(bean);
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
                // Only request failures reach getCaptchaError; an err value inside a successful
                // bean does not come here.
                getViewRef().getCaptchaError(e);
            }
        }));
    }
}
