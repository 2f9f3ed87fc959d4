/*
 * Passes each main-screen call to MainModel and turns the model's callback into MainView calls.
 * Success goes to the view's success method after any validity check, and errors go to the
 * matching error method. Login and code-state signals go to the view's shared gotoLogin and
 * onCodeState. Each returned observer is passed to addObservable from BasePresenterImpl.
 */
package com.alvavio.thxs.standard.main.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.main.MainView;
import com.alvavio.thxs.standard.main.mvp.model.MainModel;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;

import java.util.Map;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    /**
     * Injected through MainModule; the same model serves all three requests.
     */
    private MainModel model;

    public MainPresenterImpl(MainModel model) {
        this.model = model;
    }

    @Override
    public void getVerSion(Map<String, Object> params) {
        BaseObserver getcode = model.getVerSion(params, new IBaseRequestCallBack<VersionInfo>() {
            @Override
            public void requestSuccess(VersionInfo bean) {
                // A null body and an id of -1 are both reported through getVersionError with the
                // same fixed message. So getVersionSuccess only ever gets a non-null VersionInfo
                // whose id is not -1: id -1 goes to the error path, id 5 to the success path.
                if (bean == null) {
                    getViewRef().getVersionError(new ApiException("未查询到数据"));
                } else {
                    if (-1 == bean.getId()) {
                        getViewRef().getVersionError(new ApiException("未查询到数据"));
                    } else {
                        getViewRef().getVersionSuccess(bean);
                    }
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
                getViewRef().getVersionError(e);
            }
        });
        // addObservable is the only place this presenter keeps the running request's observer;
        // without it no reference to the request is held here.
        addObservable(getcode);
    }

    @Override
    public void getMineMoney(Map<String, Object> params) {
        BaseObserver getcode = model.getMineMoney(params, new IBaseRequestCallBack<MineMoneyBean>() {
            @Override
            public void requestSuccess(MineMoneyBean bean) {
                // Only null counts as empty here; unlike the version request, no field of the bean
                // is checked.
                if (bean == null) {
                    getViewRef().getMineMoneyError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineMoneySuccess(bean);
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
                getViewRef().getMineMoneyError(e);
            }
        });
        addObservable(getcode);
    }

    @Override
    public void quitLogin(Map<String, Object> params) {
        BaseObserver getcode = model.quitLogin(params, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object bean) {
                // The body is passed on as a successful logout without any null or content check.
                getViewRef().quitLoginSuccess(bean);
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
                // Failures go to quitLoginError, while login and code-state signals still use the
                // shared view methods.
                getViewRef().quitLoginError(e);
            }
        });
        addObservable(getcode);
    }

}
