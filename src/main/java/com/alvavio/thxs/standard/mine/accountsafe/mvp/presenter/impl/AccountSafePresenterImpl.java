/*
 * Connects the account-security model to the view. Each method calls the matching model operation
 * with a callback, registers the returned observer through addObservable from BasePresenterImpl,
 * and translates callback events into view calls. Success and error go to view methods specific to
 * each request, while code-state and go-to-login go to the shared onCodeState and gotoLogin view
 * methods. getPhoneCode is the exception for go-to-login. Results arrive asynchronously, so the
 * view is fetched through getViewRef() when each event is delivered rather than captured when the
 * request starts.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import java.util.Map;

public class AccountSafePresenterImpl extends BasePresenterImpl<AccountSafeView> implements AccountSafePresenter {
    /**
     * Injected model that does the network work. The presenter keeps no per-request state of its
     * own.
     */
    private AccountSafeModel model;

    public AccountSafePresenterImpl(AccountSafeModel model) {
        this.model = model;
    }

    @Override
    public void bindWxLogin(Map<String, Object> requestMap) {
        // The model has already subscribed the observer, and addObservable hands it to the base
        // presenter as soon as the request starts.
        addObservable(model.bindWxLogin(requestMap, new IBaseRequestCallBack<LoginInfoBean>() {

            @Override
            public void requestSuccess(LoginInfoBean response) {
                // A null payload is treated as a failure. It is reported through bindWxLoginError
                // with a new ApiException carrying a no-data message, so the view's success path
                // never receives null.
                if (response == null) {
                    // In this method the success and error view calls are skipped when
                    // getViewRef() returns null. A result that arrives while no view is attached
                    // is therefore dropped.
                    if (getViewRef() != null)
                        getViewRef().bindWxLoginError(new ApiException("未查询到数据"));
                    return;
                }
                if (getViewRef() != null)
                    getViewRef().bindWxLoginSuccess(response);
            }

            @Override
            public void gotoLogin() {
                // Go-to-login and code-state are not request-specific; they go to the view's
                // shared handlers.
                getViewRef().gotoLogin();
            }


            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }


            @Override
            public void requestError(ApiException ex) {
                if (getViewRef() != null)
                    getViewRef().bindWxLoginError(ex);
            }
        }));
    }

    @Override
    public void bindPhoneLogin(Map<String, Object> requestMap) {
        addObservable(model.bindPhoneLogin(requestMap, new IBaseRequestCallBack<LoginInfoBean>() {

            @Override
            public void requestSuccess(LoginInfoBean response) {
                // Same null-payload rule as bindWxLogin: a null payload becomes a
                // bindPhoneLoginError instead of a success call.
                if (response == null) {
                    getViewRef().bindPhoneLoginError(new ApiException("未查询到数据"));
                    return;
                }
                getViewRef().bindPhoneLoginSuccess(response);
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
            public void requestError(ApiException ex) {
                getViewRef().bindPhoneLoginError(ex);
            }
        }));
    }

    @Override
    public void getPhoneCode(Map<String, Object> requestMap) {
        addObservable(model.getPhoneCode(requestMap, new IBaseRequestCallBack<Object>() {

            @Override
            public void requestSuccess(Object response) {
                // Any payload, including null, is passed straight to getPhoneCodeSuccess.
                getViewRef().getPhoneCodeSuccess(response);
            }

            @Override
            public void gotoLogin() {
                // Here a go-to-login signal is reported as a getPhoneCode error whose message asks
                // the user to log in again. The other methods call the view's gotoLogin instead.
                getViewRef().getPhoneCodeError(new ApiException("登陆失败，请重新登陆"));
            }


            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }


            @Override
            public void requestError(ApiException ex) {
                getViewRef().getPhoneCodeError(ex);
            }
        }));
    }

    @Override
    public void setPass(Map<String, Object> requestMap) {
        addObservable(model.setPass(requestMap, new IBaseRequestCallBack<Object>() {

            @Override
            public void requestSuccess(Object response) {
                // Password setting maps success and error to setPassSuccess and setPassError. The
                // remaining events use the shared view handlers.
                getViewRef().setPassSuccess(response);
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
            public void requestError(ApiException ex) {
                getViewRef().setPassError(ex);
            }
        }));
    }

    @Override
    public void editPass(Map<String, Object> requestMap) {
        addObservable(model.editPass(requestMap, new IBaseRequestCallBack<Object>() {

            @Override
            public void requestSuccess(Object response) {
                // Password editing follows the same mapping, through editPassSuccess and
                // editPassError.
                getViewRef().editPassSuccess(response);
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
            public void requestError(ApiException ex) {
                getViewRef().editPassError(ex);
            }
        }));
    }

    @Override
    public void checkPhone(Map<String, Object> requestMap) {
        addObservable(model.checkPhone(requestMap, new IBaseRequestCallBack<Object>() {

            @Override
            public void requestSuccess(Object response) {
                // The phone check follows the same mapping, through checkPhoneSuccess and
                // checkPhoneError, and passes the payload unchecked.
                getViewRef().checkPhoneSuccess(response);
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
            public void requestError(ApiException ex) {
                getViewRef().checkPhoneError(ex);
            }
        }));
    }
}
