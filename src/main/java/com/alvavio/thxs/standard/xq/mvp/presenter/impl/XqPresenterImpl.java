/*
 * Presenter that asks the model for a page of the list and turns each outcome into a call on the
 * attached view. It registers the observer returned by the model through addObservable, which
 * hands it to BasePresenterImpl. Every callback reaches the view through getViewRef().
 */
package com.alvavio.thxs.standard.xq.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;
import com.alvavio.thxs.standard.xq.mvp.model.XqModel;
import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;
import com.alvavio.thxs.standard.xq.mvp.ui.XqView;

public class XqPresenterImpl extends BasePresenterImpl<XqView> implements XqPresenter {
    private XqModel model;

    public XqPresenterImpl(XqModel model) {
        this.model = model;
    }

    @Override
    public void getXqList(final int page) {

        // The model starts the request before addObservable receives the observer.
        addObservable(model.getXqList(page, new IBaseRequestCallBack<XqBean>() {
            @Override
            public void requestSuccess(final XqBean response) {
                // A response without a category is routed to the error path. getXqListSuccess in
                // the fragment reads the banner image and the page address from the category, so
                // it could not proceed without one.
                if (response != null && response.getCategory() != null) {
                    getViewRef().getXqListSuccess(response);
                }else{
                    // This fixed message becomes the ApiException that the view's error handler
                    // receives when no usable data came back.
                    getViewRef().getXqListError(new ApiException("未查询到数据"));
                }
            }

            @Override
            public void requestError(ApiException ex) {
                getViewRef().getXqListError(ex);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(final ApiException ex) {
                getViewRef().onCodeState(ex);
            }
        }));
    }

}
