/*
 * Sends a red-list request to HomeRedModel and routes each callback outcome to the attached
 * HomeRedView. A non-empty list goes to the success hook, while an empty result and request
 * failures go to the error hook. Login and code-state signals pass straight through to the view.
 */
package com.alvavio.thxs.standard.store.homered.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.store.homered.HomeRedView;
import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import java.util.List;
import java.util.Map;

public class HomeRedPresenterImpl extends BasePresenterImpl<HomeRedView> implements HomeRedPresenter {

    private HomeRedModel model;

    public HomeRedPresenterImpl(HomeRedModel model) {
        this.model = model;
    }

    @Override
    public void getRedList(Map<String, Object> map) {
        addObservable(model.getRedList(map, new IBaseRequestCallBack<List<HomeRedBean>>() {
            @Override
            public void requestSuccess(List<HomeRedBean> object) {
                // A list that ListUtils.isEmpty rejects is reported through the error hook as a
                // "no data found" ApiException, so getRedListSuccess only receives lists that
                // passed this check.
                if (ListUtils.isEmpty(object)) {
                    getViewRef().getRedListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getRedListSuccess(object);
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

            // Request failures share getRedListError with the empty-list case, so the view handles
            // both the same way.
            @Override
            public void requestError(ApiException e) {
                getViewRef().getRedListError(e);
            }
        }));
    }
}
