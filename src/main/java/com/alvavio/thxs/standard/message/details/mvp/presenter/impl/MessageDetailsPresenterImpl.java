/*
 * Runs the message details requests: each method asks the model to start a call and routes the
 * outcome to the attached MsgConversationView. Success and ordinary errors go to view methods
 * specific to each request. Login-required and code-state outcomes go to the view's shared
 * gotoLogin and onCodeState, so those are handled in one place for all three requests. Every
 * observer the model returns is handed to addObservable from BasePresenterImpl.
 */
package com.alvavio.thxs.standard.message.details.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.message.details.mvp.model.MessageDetailsModel;
import com.alvavio.thxs.standard.message.details.mvp.presenter.MessageDetailsPresenter;
import com.alvavio.thxs.standard.message.details.mvp.ui.MsgConversationView;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.Map;

public class MessageDetailsPresenterImpl extends BasePresenterImpl<MsgConversationView> implements MessageDetailsPresenter {
    /**
     * The model that issues the requests; it is supplied through the constructor and never
     * replaced.
     */
    private MessageDetailsModel model;

    public MessageDetailsPresenterImpl(MessageDetailsModel model) {
        this.model = model;
    }

    @Override
    public void setReadStatus(Map<String, Object> maps) {
        // Java evaluates the model call first, and the model subscribes before returning. So
        // addObservable receives an observer whose request has already started.
        addObservable(model.setReadStatus(maps, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object list) {
                // getViewRef is read when the result arrives, not when the request starts. The
                // view used is therefore whichever one is attached at callback time.
                getViewRef().setReadStatusSuccess(list);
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
                // Of the failure paths, only requestError is specific to this request. A change to
                // how read-status errors are shown belongs in setReadStatusError, not in the
                // shared handlers.
                getViewRef().setReadStatusError(e);
            }
        }));
    }

    @Override
    public void getStoreInfoList(Map<String, Object> maps) {
        addObservable(model.getStoreInfoList(maps, new IBaseRequestCallBack<StoreInfoBean>() {
            @Override
            public void requestSuccess(StoreInfoBean storeInfoBean) {
                getViewRef().getStoreInfoListSuccess(storeInfoBean);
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
                getViewRef().getStoreInfoListError(e);
            }
        }));
    }

    @Override
    public void setFollowState(Map<String, Object> maps) {
        addObservable(model.setFollowState(maps, new IBaseRequestCallBack<FollowState>() {
            @Override
            public void requestSuccess(FollowState followState) {
                getViewRef().setFollowStateSuccess(followState);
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
                getViewRef().setFollowStateError(e);
            }
        }));
    }
}
