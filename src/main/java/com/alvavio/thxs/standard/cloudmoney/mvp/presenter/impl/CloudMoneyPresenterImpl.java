/*
 * Turns each presenter call into a model request and routes the model's callback back to the view
 * held by the base presenter. The value each model call returns is handed to addObservable from
 * the base class. A success with a null body is reported to the view as an error carrying a
 * not-found message, so from here the view's success methods only receive non-null beans. Login
 * prompts and other status codes from any request go to the view's shared gotoLogin and
 * onCodeState. Request failures go to the error method that matches the request.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyView;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;

import java.util.Map;

public class CloudMoneyPresenterImpl extends BasePresenterImpl<CloudMoneyView> implements CloudMoneyPresenter {
    /**
     * The model must be non-null, since every request method dereferences it straight away.
     */
    public CloudMoneyPresenterImpl(CloudMoneyModel model) {
        this.model = model;
    }

    private CloudMoneyModel model;

    @Override
    public void getCloudMoneyList(Map<String, Object> map) {
        // The view is looked up through getViewRef each time a callback fires, not captured when
        // the request starts.
        addObservable(model.getCloudMoneyList(map, new IBaseRequestCallBack<CloudMoneyBean>() {
            @Override
            public void requestSuccess(CloudMoneyBean info) {
                // A null body is not passed on as success; for example, a server reply that parses
                // to nothing ends in getCloudMoneyListError with the not-found message.
                if (info == null) {
                    getViewRef().getCloudMoneyListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getCloudMoneyListSuccess(info);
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
                // The exception from the model is passed through unchanged, so the view sees the
                // model's own error.
                getViewRef().getCloudMoneyListError(e);
            }
        }));
    }

    @Override
    public void getMineCloudMoneyList(Map<String, Object> map) {
        addObservable(model.getMineCloudMoneyList(map, new IBaseRequestCallBack<CloudMoneyBean>() {
            @Override
            public void requestSuccess(CloudMoneyBean info) {
                if (info == null) {
                    getViewRef().getMineCloudMoneyListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineCloudMoneyListSuccess(info);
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
                getViewRef().getMineCloudMoneyListError(e);
            }
        }));
    }

    @Override
    public void getChannelList(Map<String, Object> map) {
        // Same pattern as the list requests, but errors go to geChannelListError, spelled as the
        // view declares it.
        addObservable(model.getChannelList(map, new IBaseRequestCallBack<ChannelGetBean>() {
            @Override
            public void requestSuccess(ChannelGetBean info) {
                if (info == null) {
                    getViewRef().geChannelListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getChannelListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().geChannelListError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }
}
