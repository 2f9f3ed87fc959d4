/*
 * Connects the view to the model. Each method calls the matching model request with an anonymous
 * IBaseRequestCallBack and passes the returned observer to addObservable from BasePresenterImpl.
 * Each callback routes its outcome to a view method fetched through getViewRef at the moment the
 * result arrives, so a view must be attached by then. Login and code-state outcomes go to shared
 * view methods, while success and error go to request-specific ones; sendCode and getAuthinfoState
 * also report a null success payload as an error.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyView;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import java.util.Map;

public class ZfbIdentyPresenterImpl extends BasePresenterImpl<ZfbIdentyView> implements ZfbIdentyPresenter {
    /**
     * Performs the actual requests; supplied through the constructor and used by all four methods.
     */
    private ZfbIdentyModel model;

    public ZfbIdentyPresenterImpl(ZfbIdentyModel model) {
        super();
        this.model = model;
    }

    @Override
    public void getAuthInfo(Map<String, Object> requestParams) {
        // The observer returned by the model is handed to BasePresenterImpl through addObservable
        // rather than kept in a field here.
        addObservable(model.getAuthInfo(requestParams, new IBaseRequestCallBack<String>() {
            @Override
            public void requestSuccess(String attentionBean) {
                // No null check here, unlike sendCode and getAuthinfoState, so a null string
                // reaches getAuthInfoSuccess.
                getViewRef().getAuthInfoSuccess(attentionBean);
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
                // Server errors go to the request-specific getAuthInfoError, while login and
                // code-state outcomes use the shared view methods above.
                getViewRef().getAuthInfoError(e);
            }
        }));
    }
    //发送验证码
    @Override
    public void sendCode(Map<String, Object> requestParams) {
        addObservable(model.sendCode(requestParams, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object attentionBean) {
                // A successful response with no body is reported through sendCodeError with a
                // fixed message, so the view treats it as a failure.
                if (attentionBean == null) {
                    getViewRef().sendCodeError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().sendCodeSuccess(attentionBean);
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
                getViewRef().sendCodeError(e);
            }
        }));
    }
    //查询审核状态
    @Override
    public void getAuthinfoState(Map<String, Object> requestParams) {
        addObservable(model.getAuthinfoState(requestParams, new IBaseRequestCallBack<AuthStateBean>() {
            @Override
            public void requestSuccess(AuthStateBean attentionBean) {
                // As in sendCode, an empty result goes to getAuthinfoError, which therefore
                // receives both server errors and missing data.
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
    public void IDCard(Map<String, Object> requestParams) {
        addObservable(model.IDCard(requestParams, new IBaseRequestCallBack<IdentySuccessBean>() {
            @Override
            public void requestSuccess(IdentySuccessBean attentionBean) {
                // The bean is passed on even if null, since neither this callback nor the model
                // checks it.
                getViewRef().IDCardSuccess(attentionBean);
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
                getViewRef().IDCardError(e);
            }
        }));
    }
}
