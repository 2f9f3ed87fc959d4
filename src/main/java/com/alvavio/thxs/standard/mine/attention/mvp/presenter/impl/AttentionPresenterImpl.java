/*
 * Bridges AttentionModel results to AttentionView. getAttentionList starts a request, registers
 * the returned observer through addObservable, and routes each callback outcome to the view
 * obtained from getViewRef.
 */
package com.alvavio.thxs.standard.mine.attention.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.attention.AttentionBean;
import com.alvavio.thxs.standard.mine.attention.AttentionView;
import com.alvavio.thxs.standard.mine.attention.mvp.model.AttentionModel;
import com.alvavio.thxs.standard.mine.attention.mvp.presenter.AttentionPresenter;

import java.util.Map;

public class AttentionPresenterImpl extends BasePresenterImpl<AttentionView> implements AttentionPresenter {

    private AttentionModel model;

    public AttentionPresenterImpl(AttentionModel model) {
        this.model = model;
    }

    @Override
    public void getAttentionList(Map<String, Object> requestMap) {
        // The model returns an observer that is already subscribed, and that observer is passed to
        // addObservable of BasePresenterImpl.
        addObservable(model.getAttentionList(requestMap, new IBaseRequestCallBack<AttentionBean>() {
            @Override
            public void requestSuccess(AttentionBean atlistdata) {
                // A null body counts as a failure, so the view gets getAttentionListError with a
                // no-data message instead of a null success, and getAttentionListSuccess always
                // receives a non-null bean.
                if (atlistdata == null){
                    getViewRef().getAttentionListError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getAttentionListSuccess(atlistdata);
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
                getViewRef().getAttentionListError(e);
            }
        }));
    }
}
