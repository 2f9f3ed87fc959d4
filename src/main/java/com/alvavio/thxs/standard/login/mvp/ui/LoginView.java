/*
 * Callbacks the login presenter uses to report each request's result to a screen. Every request
 * has a success method carrying its result and an error method carrying an ApiException. The bind
 * screens in this package implement all of them but act only on the ones for their own flow,
 * leaving the rest empty.
 */
package com.alvavio.thxs.standard.login.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;

public interface LoginView extends BaseView {
    void getCaptchaSuccess(CaptchaBean bean);

    void getCaptchaError(ApiException e);

    void getPhoneCodeSuccess(Object object);

    void getPhoneCodeError(ApiException e);

    void WxLoginSuccess(LoginInfoBean loginResponse);

    void WxLoginError(ApiException e);

    void bindWxLoginSuccess(LoginInfoBean loginResponse);

    void bindWxLoginError(ApiException e);

    void phoneLoginSuccess(LoginInfoBean loginResponse);

    void phoneLoginError(ApiException e);

    void bindPhoneLoginSuccess(LoginInfoBean loginResponse);

    void bindPhoneLoginError(ApiException e);

    void SendJgIdSuccess(Object object);

    void SendJgIdError(ApiException e);

    void getMsgSignSuccess(MsgSignBean msgSignBean);

    void getMsgSignError(ApiException e);

}
