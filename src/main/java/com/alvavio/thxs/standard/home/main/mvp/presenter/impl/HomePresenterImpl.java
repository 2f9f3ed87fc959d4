/*
 * Drives the home screen by calling HomeModel and turning its callback outcomes into HomeView
 * calls. Each method passes the parameter map and an anonymous IBaseRequestCallBack to the model,
 * then registers the returned observer through addObservable. Success payloads are checked first:
 * a null object or an empty list becomes a call to the view's error method with a new
 * ApiException. Apart from RecordLatAndLng, login and code-state outcomes go to the same view
 * methods.
 */
package com.alvavio.thxs.standard.home.main.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;
import com.alvavio.thxs.standard.home.main.mvp.ui.HomeView;

import java.util.List;
import java.util.Map;

public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter {

    /**
     * Injected through the constructor; every request method depends on it.
     */
    private HomeModel model;

    public HomePresenterImpl(HomeModel model) {
        this.model = model;
    }

    @Override
    public void getAdvertList(Map<String, Object> requestMap) {
        // The request starts inside the model call, and the observer it returns is handed to
        // addObservable from BasePresenterImpl.
        addObservable(model.getAdvertList(requestMap, new IBaseRequestCallBack<AdvertInfo>() {
            @Override
            public void requestSuccess(AdvertInfo info) {
                // A successful response with no body is still treated as a failure. The view gets
                // geAdvertListError with a newly made ApiException, the same method that
                // requestError below uses for transport errors.
                if (info == null) {
                    getViewRef().geAdvertListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getAdvertListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().geAdvertListError(e);
            }

            @Override
            public void gotoLogin() {
                // Login-required responses are passed to the view unchanged; no retry happens
                // here.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }


    @Override
    public void getLableList(Map<String, Object> requestMap) {
        addObservable(model.getLableList(requestMap, new IBaseRequestCallBack<List<LableInfo>>() {
            @Override
            public void requestSuccess(List<LableInfo> info) {
                // ListUtils.isEmpty decides what counts as no data; for example, a reply of an
                // empty array reaches getLableListError instead of getLableListSuccess with zero
                // labels.
                if (ListUtils.isEmpty(info)) {
                    getViewRef().getLableListError(new ApiException("未查询到数据"));
                }else{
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
    public void getGcList(Map<String, Object> requestMap) {
        // Sends the same request as getAdvertList through model.getAdvertList, so it receives
        // AdvertInfo, but reports to the view's Gc success and error methods.
        addObservable(model.getAdvertList(requestMap, new IBaseRequestCallBack<AdvertInfo>() {
            @Override
            public void requestSuccess(AdvertInfo info) {
                if (info == null) {
                    getViewRef().getGcListError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getGcListSuccess(info );
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getGcListError(e);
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
    public void getQuestLocation(Map<String, Object> requestMap) {
        addObservable(model.getQuestLocation(requestMap, new IBaseRequestCallBack<List<MarkBean>>() {
            @Override
            public void requestSuccess(List<MarkBean>  info) {
                // An empty marker list, as judged by ListUtils.isEmpty, goes to
                // getQuestLocationError instead of the success method.
                if (ListUtils.isEmpty(info)) {
                    getViewRef().getQuestLocationError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getQuestLocationSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getQuestLocationError(e);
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
    public void getQuestList(Map<String, Object> requestMap) {
        addObservable(model.getQuestList(requestMap, new IBaseRequestCallBack<QuestListBean>() {
            @Override
            public void requestSuccess(QuestListBean  info) {
                // Only a null QuestListBean counts as no data; the bean's contents are not
                // inspected, so any non-null bean is passed to getQuestListSuccess.
                if (info == null) {
                    getViewRef().getQuestListError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getQuestListSuccess(info );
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

    @Override
    public void RecordLatAndLng(Map<String, Object> requestMap) {
        // Every handler below is empty, so the view is never told the outcome, including
        // login-required or code-state responses; the request is still registered through
        // addObservable.
        addObservable(model.RecordLatAndLng(requestMap, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object info) {

            }

            @Override
            public void requestError(ApiException e) {

            }

            @Override
            public void gotoLogin() {

            }

            @Override
            public void onCodeState(ApiException e) {

            }
        }));
    }

}
