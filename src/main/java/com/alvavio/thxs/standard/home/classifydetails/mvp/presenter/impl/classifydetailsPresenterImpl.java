/*
 * Turns two model requests into view callbacks. Each method hands its parameter map and an
 * anonymous callback to the injected model, then passes the model's returned value to
 * addObservable from BasePresenterImpl. A successful but null payload is reported to the view as
 * an error with a fixed message, so the success methods only receive non-null data. Login
 * redirects and code-state errors go straight through to the view.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.classifydetails.classifydetailsView;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.Map;

public class classifydetailsPresenterImpl extends BasePresenterImpl<classifydetailsView> implements classifydetailsPresenter {

    /**
     * Set once in the constructor; both requests go through it.
     */
    private classifydetailsModel model;

    public classifydetailsPresenterImpl(classifydetailsModel model) {
        this.model = model;
    }

    @Override
    public void getChannelList(Map<String, Object> params) {
        addObservable(model.getChannelList(params, new IBaseRequestCallBack<ChannelGetBean>() {
            @Override
            public void requestSuccess(ChannelGetBean info) {
                // A null body counts as a failure: the view's error method gets an ApiException
                // carrying a fixed message that views can compare against.
                if (info == null) {
                    getViewRef().geChannelListError(new ApiException("\u672a\u67e5\u8be2\u5230\u6570\u636e"));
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

    @Override
    public void getQuestList(Map<String, Object> params) {
        // Same flow as getChannelList, but with QuestListBean and the quest-list view callbacks.
        addObservable(model.getQuestList(params, new IBaseRequestCallBack<QuestListBean>() {
            @Override
            public void requestSuccess(QuestListBean info) {
                if (info == null) {
                    getViewRef().getQuestListError(new ApiException("\u672a\u67e5\u8be2\u5230\u6570\u636e"));
                } else {
                    getViewRef().getQuestListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getQuestListError(e);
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
