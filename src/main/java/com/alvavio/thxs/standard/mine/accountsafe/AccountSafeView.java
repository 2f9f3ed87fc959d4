/*
 * Callback contract, extending BaseView, with a success and an error method for each of six
 * operations: phone code request, phone check, password set, password edit, bindWxLogin and
 * bindPhoneLogin. Only the two bind successes carry a typed LoginInfoBean; the others pass a plain
 * Object, and every failure arrives as an ApiException.
 */
package com.alvavio.thxs.standard.mine.accountsafe;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;

/**
 * @FileName:com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView
 * @Description : 账户安全
 */

public interface AccountSafeView extends BaseView {

    void getPhoneCodeSuccess(Object obj);

    void getPhoneCodeError(ApiException e);

    void checkPhoneSuccess(Object obj);

    void checkPhoneError(ApiException e);

    void setPassSuccess(Object obj);

    void setPassError(ApiException e);

    void editPassSuccess(Object obj);

    void editPassError(ApiException e);

    void bindWxLoginSuccess(LoginInfoBean obj);

    void bindWxLoginError(ApiException e);

    void bindPhoneLoginSuccess(LoginInfoBean obj);

    void bindPhoneLoginError(ApiException e);

}
