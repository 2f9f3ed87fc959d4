/*
 * Runs the sort request through the injected MessageModel and passes each callback outcome to the
 * matching method of the attached MessageView. The observer the model returns goes to
 * addObservable, which registers it with the base presenter.
 */
package com.alvavio.thxs.standard.message.main.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;
import com.alvavio.thxs.standard.message.main.mvp.model.MessageModel;
import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageView;

import java.util.List;
import java.util.Map;

public class MessagePresenterImpl extends BasePresenterImpl<MessageView> implements MessagePresenter {

    private MessageModel model;

    public MessagePresenterImpl(MessageModel model) {
        this.model = model;
    }

    @Override
    public void getMsgSort(Map<String, Object> map) {
        addObservable(model.getMsgSort(map, new IBaseRequestCallBack<List<MsgSortBean>>() {
            @Override
            public void requestSuccess(List<MsgSortBean> data) {
                // These callbacks use getViewRef without a null check, so they rely on a view
                // still being attached when the response arrives.
                getViewRef().getMsgSortSuccess(data);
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
                getViewRef().getMsgSortError(e);
            }
        }));
    }
}
