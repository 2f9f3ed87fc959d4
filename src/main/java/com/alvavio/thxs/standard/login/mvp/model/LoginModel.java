/*
 * Declares the eight requests of the login feature. Each takes a map of request values and a typed
 * callback, and returns the BaseObserver that reports the outcome. LoginModelImpl implements each
 * one by subscribing to the matching NetworkAPI call. LoginPresenterImpl calls these methods and
 * passes the returned observer to addObservable.
 */
package com.alvavio.thxs.standard.login.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;

import java.util.Map;

public interface LoginModel {

    BaseObserver wxLogin(Map<String , Object> headMap , IBaseRequestCallBack<LoginInfoBean> callback);

    BaseObserver phoneLogin(Map<String , Object> headMap , IBaseRequestCallBack<LoginInfoBean> callback);

    BaseObserver bindPhoneLogin(Map<String , Object> headMap , IBaseRequestCallBack<LoginInfoBean> callback);

    BaseObserver bindWxLogin(Map<String , Object> headMap , IBaseRequestCallBack<LoginInfoBean> callback);

    BaseObserver getMsgSign(Map<String , Object> headMap , IBaseRequestCallBack<MsgSignBean> callback);

    /**
     * sendJgID and getPhoneCode carry no typed result, so their callbacks receive a plain Object.
     */
    BaseObserver sendJgID(Map<String , Object> headMap , IBaseRequestCallBack<Object> callback);

    BaseObserver getPhoneCode(Map<String , Object> headMap , IBaseRequestCallBack<Object> callback);

    BaseObserver getCaptcha(Map<String , Object> headMap , IBaseRequestCallBack<CaptchaBean> callback);
}
