/*
 * Declares the account-security network operations: binding a Wx or phone login, requesting a
 * phone code, setting or editing a password and checking a phone. Each takes its request
 * parameters as a map plus a callback, and returns the observer that carries the request.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;

import java.util.Map;

public interface AccountSafeModel {
    BaseObserver bindWxLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callBack);

    BaseObserver bindPhoneLogin(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callBack);

    BaseObserver getPhoneCode(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callBack);

    BaseObserver setPass(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callBack);

    BaseObserver editPass(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callBack);

    BaseObserver checkPhone(Map<String, Object> requestMap, IBaseRequestCallBack<Object> callBack);
}
