/*
 * Drives the code screen. Each public method sends one request through the CodeModel and routes
 * the outcome to the CodeView obtained from getViewRef(). Success goes to the view's matching
 * success method and request errors to its matching error method. Login and code-state outcomes go
 * to the shared gotoLogin and onCodeState view methods. Every observer returned by the model is
 * passed to addObservable. Callbacks that call getViewRef() without a null check need a view
 * present when the response arrives.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.store.redpack.code.CodeView;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;

import java.util.Map;

public class CodePresenterImpl extends BasePresenterImpl<CodeView> implements CodePresenter {

    /**
     * Injected through the constructor; all four requests go through it.
     */
    private CodeModel model;

    public CodePresenterImpl(CodeModel model) {
        this.model = model;
    }

    @Override
    public void getCode(Map<String, Object> by) {
        // The model subscribes before returning, so the observer handed to addObservable is
        // already running.
        addObservable(model.getCode(by, new IBaseRequestCallBack<QcCodeBean>() {
            @Override
            public void requestSuccess(QcCodeBean data) {
                // A success with no body is reported as an error with a no-data message. As a
                // result, getCodeSuccess only ever receives a non-null QcCodeBean.
                if (data == null) {
                    getViewRef().getCodeError(new ApiException("未查询到数据"));
                    return;
                }
                getViewRef().getCodeSuccess(data);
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
                getViewRef().getCodeError(e);
            }
        }));
    }

    @Override
    public void getCodeDetails(Map<String, Object> by) {
        addObservable(model.getCodeDetails(by, new IBaseRequestCallBack<RedCodeDetailsBean>() {
            @Override
            public void requestSuccess(RedCodeDetailsBean data) {
                // Same no-data rule as getCode, but routed to the details error method.
                if (data == null) {
                    getViewRef().getCodeDetailsError(new ApiException("未查询到数据"));
                    return;
                }
                getViewRef().getCodeDetailsSuccess(data);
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
                getViewRef().getCodeDetailsError(e);
            }
        }));
    }

    @Override
    public void getScanResult(Map<String, Object> by) {
        addObservable(model.getScanResult(by, new IBaseRequestCallBack<ScanResultBean>() {
            @Override
            public void requestSuccess(ScanResultBean data) {
                if (data == null) {
                    // For this request, the success, login and error callbacks skip the view when
                    // getViewRef() returns null, so an outcome arriving with no view is dropped.
                    if (getViewRef() != null)
                        getViewRef().getScanResultError(new ApiException("未查询到数据"));
                    return;
                }
                if (getViewRef() != null)
                    getViewRef().getScanResultSuccess(data);
            }

            @Override
            public void gotoLogin() {
                if (getViewRef() != null)
                    getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                if (getViewRef() != null)
                    getViewRef().getScanResultError(e);
            }
        }));
    }

    @Override
    public void CodeOpen(Map<String, Object> by) {
        addObservable(model.CodeOpen(by, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object data) {
                // Unlike the other three requests, a null body is passed straight to
                // CodeOpenSuccess rather than turned into an error.
                getViewRef().CodeOpenSuccess(data);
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
                // When no view is available, the error is dropped.
                if (getViewRef() != null)
                    getViewRef().CodeOpenError(e);
            }
        }));

    }
}
