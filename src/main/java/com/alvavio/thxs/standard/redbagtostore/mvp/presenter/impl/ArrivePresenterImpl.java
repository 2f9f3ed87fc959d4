/*
 * Connects ArriveModel to ArriveView. Each public method issues the matching model request with a
 * callback that maps each outcome onto a view method. A usable result goes to the view's success
 * method, while a request error or a missing response goes to its error method; login and
 * code-state outcomes are forwarded unchanged. The BaseObserver returned by each request is handed
 * to addObservable from BasePresenterImpl. The view is looked up through getViewRef() when a
 * callback fires, not when the request starts.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.redbagtostore.ArriveView;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;

import java.util.List;
import java.util.Map;

public class ArrivePresenterImpl extends BasePresenterImpl<ArriveView> implements ArrivePresenter {
    /**
     * Supplied once through the constructor; all four requests go through it.
     */
    private ArriveModel model;

    public ArrivePresenterImpl(ArriveModel model) {
        this.model = model;
    }

    /**
     * 集约行业
     */
    @Override
    public void getChannelList(Map<String, Object> requestMap) {
        // Wrapping the call in addObservable hands the returned observer to BasePresenterImpl; a
        // request made without it would not be tracked there.
        addObservable(model.getChannelList(requestMap, new IBaseRequestCallBack<ChannelGetBean>() {
            @Override
            public void requestSuccess(ChannelGetBean result) {
                // A null body counts as a failure. The view gets an ApiException with the message
                // "未查询到数据" (no data found) through the same error method as request errors, so it
                // only has to handle one failure path.
                if (result == null) {
                    // geChannelListError is the view method name as declared, and it is used both
                    // for the null case and for requestError.
                    getViewRef().geChannelListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getChannelListSuccess(result);
                }
            }

            @Override
            public void requestError(ApiException ex) {
                getViewRef().geChannelListError(ex);
            }

            @Override
            public void gotoLogin() {
                // Login and code-state outcomes are not specific to one request, so every request
                // forwards them to the same two view methods.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException ex) {
                getViewRef().onCodeState(ex);
            }
        }));
    }

    /**
     * 到店
     */
    @Override
    public void getArriveList(Map<String, Object> requestMap) {
        addObservable(model.getArriveList(requestMap, new IBaseRequestCallBack<RedTagToStoreBean>() {
            @Override
            public void requestSuccess(RedTagToStoreBean result) {
                if (result == null) {
                    getViewRef().getArriveListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getArriveListSuccess(result);
                }
            }

            @Override
            public void requestError(ApiException ex) {
                getViewRef().getArriveListError(ex);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException ex) {
                getViewRef().onCodeState(ex);
            }
        }));
    }

    /**
     * 到店数据
     */
    @Override
    public void getArriveLocation(Map<String, Object> requestMap) {
        addObservable(model.getArriveLocation(requestMap, new IBaseRequestCallBack<List<ArriveMarkBean>>() {
            @Override
            public void requestSuccess(List<ArriveMarkBean> result) {

                // Unlike the other three methods, which test only for null, this one uses
                // ListUtils.isEmpty. An empty ArriveMarkBean list is therefore reported through
                // getArriveMarkBeanError, just like a failed request.
                if (ListUtils.isEmpty(result)) {
                    getViewRef().getArriveMarkBeanError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getArriveMarkBeanSuccess(result);
                }
            }

            @Override
            public void requestError(ApiException ex) {
                getViewRef().getArriveMarkBeanError(ex);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException ex) {
                getViewRef().onCodeState(ex);
            }
        }));
    }

    /**
     * 到店橱窗
     */
    @Override
    public void getArriveWindows(Map<String, Object> requestMap) {
        // Same handling as getArriveList, but the result is a single RedTagToStoreBean.RowsBean
        // and goes to getArriveWindowsSuccess or getArriveWindowsError.
        addObservable(model.getArriveWindows(requestMap, new IBaseRequestCallBack<RedTagToStoreBean.RowsBean>() {
            @Override
            public void requestSuccess(RedTagToStoreBean.RowsBean result) {
                if (result == null) {
                    getViewRef().getArriveWindowsError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getArriveWindowsSuccess(result);
                }
            }

            @Override
            public void requestError(ApiException ex) {
                getViewRef().getArriveWindowsError(ex);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException ex) {
                getViewRef().onCodeState(ex);
            }
        }));
    }
}
