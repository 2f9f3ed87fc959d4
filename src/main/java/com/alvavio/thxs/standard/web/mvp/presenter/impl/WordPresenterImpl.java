/*
 * Connects WordModel to the attached WordView. Each method calls the matching model request with a
 * callback that routes the outcome to the view through getViewRef(), then registers the returned
 * observer with addObservable from BasePresenterImpl. Login redirects and code states go to the
 * view's shared gotoLogin and onCodeState methods, while success and error go to methods specific
 * to each request. Only getWord inspects its result; the other three forward theirs unchanged.
 */
package com.alvavio.thxs.standard.web.mvp.presenter.impl;

import android.text.TextUtils;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;
import com.alvavio.thxs.standard.web.mvp.model.WordModel;
import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;
import com.alvavio.thxs.standard.web.view.WordView;

import java.util.Map;

public class WordPresenterImpl extends BasePresenterImpl<WordView> implements WordPresenter {
    /**
     * Supplied by the constructor and used for every request; the presenter itself never
     * subscribes to anything.
     */
    private WordModel model;

    public WordPresenterImpl(WordModel model) {
        this.model = model;
    }

    @Override
    public void getWord(Map<String, Object> map) {
        BaseObserver observer = model.getWord(map, new IBaseRequestCallBack<String>() {
            @Override
            public void requestSuccess(String response) {
                // TextUtils.isEmpty is true for null as well as for a zero-length string, so
                // either result is reported through getWordError with a new ApiException, and only
                // a non-empty string such as abc reaches getWordSuccess.
                if (TextUtils.isEmpty(response)) {
                    getViewRef().getWordError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getWordSuccess(response);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getWordError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        });
        // Registration comes after the model has already subscribed, because the model returns the
        // observer only once the request is attached.
        addObservable(observer);
    }

    @Override
    public void GetMakeLite(Map<String, Object> map) {
        BaseObserver observer = model.GetMakeLite(map, new IBaseRequestCallBack<LiteBean>() {
            @Override
            public void requestSuccess(LiteBean response) {
                // The LiteBean goes to the view without a null or content check, unlike the string
                // in getWord.
                getViewRef().GetMakeLiteSuccess(response);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().GetMakeLiteError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        });
        addObservable(observer);
    }

    @Override
    public void GetVisitLite(Map<String, Object> map) {
        BaseObserver observer = model.GetVisitLite(map, new IBaseRequestCallBack<LiteBean>() {
            @Override
            public void requestSuccess(LiteBean response) {
                // Same as GetMakeLite, but reporting to the view's GetVisitLite methods.
                getViewRef().GetVisitLiteSuccess(response);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().GetVisitLiteError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        });
        addObservable(observer);
    }

    @Override
    public void getShareInfo(Map<String, Object> map) {
        BaseObserver observer = model.getShareInfo(map, new IBaseRequestCallBack<ShareInfo>() {
            @Override
            public void requestSuccess(ShareInfo response) {
                // ShareInfo is forwarded without a check, like the LiteBean results.
                getViewRef().getShareInfoSuccess(response);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getShareInfoError(e);
            }

            @Override
            public void gotoLogin() {
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        });
        addObservable(observer);
    }
}
