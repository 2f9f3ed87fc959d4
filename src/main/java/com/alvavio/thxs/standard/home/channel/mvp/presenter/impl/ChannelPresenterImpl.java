/*
 * Presenter that starts each channel request through ChannelModel and turns the callback results
 * into calls on the attached ChannelView. Every returned observer goes to addObservable, so the
 * base presenter holds all in-flight requests. A success with no usable data is sent to the view's
 * error method as a new ApiException, so the view handles "nothing found" on the same path as a
 * failed request. Login and status-code outcomes go to the view's shared gotoLogin and onCodeState
 * handlers.
 */
package com.alvavio.thxs.standard.home.channel.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;
import com.alvavio.thxs.standard.home.channel.mvp.ui.ChannelView;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.List;
import java.util.Map;

public class ChannelPresenterImpl extends BasePresenterImpl<ChannelView> implements ChannelPresenter {

    /**
     * The model is injected, so tests or other screens can supply a different ChannelModel.
     */
    private ChannelModel model;

    public ChannelPresenterImpl(ChannelModel model) {
        this.model = model;
    }

    @Override
    public void getChannelList(Map<String, Object> headers) {
        // Wrapping the model call in addObservable registers the request's observer with
        // BasePresenterImpl right after it is subscribed.
        addObservable(model.getChannelList(headers, new IBaseRequestCallBack<ChannelGetBean>() {
            @Override
            public void requestSuccess(ChannelGetBean info) {
                // Only null counts as missing here; a non-null ChannelGetBean with empty content
                // still goes to getChannelListSuccess.
                if (info == null) {
                    // Creates an ApiException with a fixed message, so the view's error handler
                    // covers both transport failures and empty results.
                    getViewRef().geChannelListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getChannelListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                // Failures reported by the model use the same view method as the no-data case
                // above, so the view cannot tell the two apart by the method called.
                getViewRef().geChannelListError(e);
            }

            @Override
            public void gotoLogin() {
                // gotoLogin and onCodeState are not declared in ChannelView, so they come from
                // BaseView and are shared with other screens.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    @Override
    public void getLableList(Map<String, Object> headers) {
        addObservable(model.getLableList(headers, new IBaseRequestCallBack<List<LableInfo>>() {
            @Override
            public void requestSuccess(List<LableInfo> info) {
                // Unlike the other two requests, this check uses ListUtils.isEmpty rather than
                // only a null test, so a list that ListUtils reports as empty is also sent to
                // getLableListError.
                if (ListUtils.isEmpty(info)) {
                    getViewRef().getLableListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getLableListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getLableListError(e);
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
    public void getQuestList(Map<String, Object> headers) {
        addObservable(model.getQuestList(headers, new IBaseRequestCallBack<QuestListBean>() {
            @Override
            public void requestSuccess(QuestListBean info) {
                // Null check only, as in getChannelList; the contents of QuestListBean are passed
                // to the view unchecked.
                if (info == null) {
                    getViewRef().getQuestListError(new ApiException("未查询到数据"));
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
