/*
 * Turns each login-related NetworkAPI call into a callback-driven request. Every method gets an
 * Observable from the shared api and builds an anonymous NormalObserver. That observer's four
 * hooks (error, go-to-login, code state, success) forward one-to-one to the given
 * IBaseRequestCallBack. The method then subscribes the observer and returns it, so the caller
 * keeps the handle and the model holds no per-request state.
 */
package com.alvavio.thxs.standard.login.mvp.model.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.model.LoginModel;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModelImpl implements LoginModel {

    /**
     * Set once by the constructor and read by every request method; a null api would throw
     * NullPointerException on the first request.
     */
    private NetworkAPI api;

    /**
     * The api is the only dependency, so the object is ready for requests as soon as it is built.
     */
    public LoginModelImpl(NetworkAPI api) {

        this.api = api;
    }

    @Override
    public BaseObserver wxLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callback) {
        // The request map goes to the API as given; this class neither reads nor changes it.
        Observable<LoginInfoBean> login = api.wxLogin(requestMap);
        // The anonymous observer captures this call's callback, so each request has its own
        // observer bound to its own callback.
        NormalObserver<LoginInfoBean> o = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                // Hooks only forward, with no mapping or retry, so the callback gets the
                // ApiException exactly as NormalObserver hands it over.
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callback.requestSuccess(loginResponse);
            }
        };
        // Subscribing before the return means any emission, even one delivered during subscribe,
        // already reaches the callback; the returned value only gives the caller the handle.
        login.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver phoneLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callback) {
        // The API method is spelled PhoneLogin; otherwise this is the same forward-and-subscribe
        // pattern as wxLogin.
        Observable<LoginInfoBean> phoneLogin = api.PhoneLogin(requestMap);
        NormalObserver<LoginInfoBean> o = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callback.requestSuccess(loginResponse);
            }
        };
        phoneLogin.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver bindPhoneLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callback) {
        // Same pattern as wxLogin; only the API method differs, and the result stays a
        // LoginInfoBean.
        Observable<LoginInfoBean> bindPhoneLogin = api.bindPhoneLogin(requestMap);
        NormalObserver<LoginInfoBean> o = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callback.requestSuccess(loginResponse);
            }
        };
        bindPhoneLogin.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver bindWxLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callback) {
        // The fourth request typed with LoginInfoBean, built the same way as the other three.
        Observable<LoginInfoBean> bindWxLogin = api.bindWxLogin(requestMap);
        NormalObserver<LoginInfoBean> o = new NormalObserver<LoginInfoBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(LoginInfoBean loginResponse) {
                callback.requestSuccess(loginResponse);
            }
        };
        bindWxLogin.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver getMsgSign(Map<String, Object> requestMap, IBaseRequestCallBack<MsgSignBean> callback) {
        // Typed with MsgSignBean from the message package, the only result type here that lives
        // outside the login entities.
        Observable<MsgSignBean> msgSign = api.getMsgSign(requestMap);
        NormalObserver<MsgSignBean> o = new NormalObserver<MsgSignBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(MsgSignBean msgSignBean) {
                callback.requestSuccess(msgSignBean);
            }
        };
        msgSign.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver sendJgID(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callback) {
        // The API method is spelled SendJgId while this method is sendJgID; the result is an
        // untyped Object.
        Observable<Object> objectObservable = api.SendJgId(requestMap);
        NormalObserver<Object> o = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            // The parameter o shadows the enclosing method's observer variable o, so inside this
            // hook o is the server result, not the observer.
            @Override
            protected void onSuccess(Object o) {
                callback.requestSuccess(o);
            }
        };
        objectObservable.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver getPhoneCode(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callback) {
        Observable<Object> phoneCode = api.getPhoneCode(requestMap);
        NormalObserver<Object> o = new NormalObserver<Object>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            // Here o again names the result and hides the observer variable.
            @Override
            protected void onSuccess(Object o) {
                callback.requestSuccess(o);
            }
        };
        phoneCode.subscribe(o);
        return o;
    }

    @Override
    public BaseObserver getCaptcha(Map<String, Object> headMap, IBaseRequestCallBack<CaptchaBean> callback) {
        // The parameter is named headMap here but plays the same role as requestMap in the other
        // methods.
        Observable<CaptchaBean> captcha = api.getCaptcha(headMap);
        NormalObserver<CaptchaBean> o = new NormalObserver<CaptchaBean>() {
            @Override
            protected void onError(ApiException ex) {
                callback.requestError(ex);
            }

            @Override
            protected void onGoLogin() {
                callback.gotoLogin();
            }

            @Override
            protected void onCodeState(ApiException ex) {
                callback.onCodeState(ex);
            }

            @Override
            protected void onSuccess(CaptchaBean o) {
                callback.requestSuccess(o);
            }
        };
        // Subscribed and returned like every other request.
        captcha.subscribe(o);
        return o;
    }
}
