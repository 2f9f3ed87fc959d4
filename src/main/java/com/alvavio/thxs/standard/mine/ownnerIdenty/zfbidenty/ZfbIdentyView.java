/*
 * Callbacks the presenter uses to report results to the screen; each request has a success method
 * and an error method that carries an ApiException. getAuthInfo* and getAuthinfo* differ only in
 * letter case, so an implementer must match each one exactly.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

public interface ZfbIdentyView extends BaseView {
    //获取支付宝授权信息
    void getAuthInfoSuccess(String authInfo);
    void getAuthInfoError(ApiException exception);
    //提交授权码
    void sendCodeSuccess(Object results);
    void sendCodeError(ApiException exception);
    //判断实名认证状态
    void getAuthinfoSuccess(AuthStateBean info);
    void getAuthinfoError(ApiException exception);
    //身份证识别
    void IDCardSuccess(IdentySuccessBean info);
    void IDCardError(ApiException exception);
}
