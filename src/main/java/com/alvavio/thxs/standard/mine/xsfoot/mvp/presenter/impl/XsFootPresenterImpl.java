/*
 * Requests one page of footprints through XsFootModel and reports the result to the attached
 * XsFootView. A non-null page goes to getXsFootSuccess; a null page and a request error both go to
 * getXsFootError, so the view handles them alike. Login and code-state signals pass straight
 * through to the view.
 */
package com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootView;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.model.XsFootModel;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.XsFootPresenter;

import java.util.Map;

public class XsFootPresenterImpl extends BasePresenterImpl<XsFootView> implements XsFootPresenter {

    private XsFootModel model;

    /**
     * The model performs the request; this class only routes its callbacks.
     */
    public XsFootPresenterImpl(XsFootModel model) {
        this.model = model;
    }

    @Override
    public void getXsFoot(Map<String, Object> map) {
        // The subscription returned by the model is handed to the base presenter through
        // addObservable.
        addObservable(model.getXsFoot(map, new IBaseRequestCallBack<XsFootBean>() {
            @Override
            public void requestSuccess(XsFootBean data) {
                // The fragments read getRows() of the page, so a missing body is an error.
                if (data == null) {
                    getViewRef().getXsFootError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getXsFootSuccess(data);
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
                getViewRef().getXsFootError(e);
            }
        }));
    }
}
