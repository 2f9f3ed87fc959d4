/*
 * Runs search requests for a SearchView by calling the model with callbacks that translate results
 * into view calls. Each of the four methods passes its map to the matching model method, registers
 * the returned observer with addObservable from BasePresenterImpl, and, when a callback fires,
 * reports success, error, login redirect or code state to the view from getViewRef. A null success
 * body is reported as an error with a fixed message, so the view's success methods only receive
 * non-null data.
 */
package com.alvavio.thxs.standard.home.search.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;
import com.alvavio.thxs.standard.home.search.mvp.ui.SearchView;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.util.Map;

public class SearchPresenterImpl extends BasePresenterImpl<SearchView> implements SearchPresenter {
    /**
     * Set by the constructor; every request goes through it.
     */
    private SearchModel model;

    public SearchPresenterImpl(SearchModel model){
        this.model = model;
    }

    @Override
    public void getSearchHotList(Map<String, Object> requestMap) {
        // The model has already subscribed before returning, so addObservable receives a request
        // that is running; if the Observable emits synchronously, these callbacks can run before
        // addObservable is called.
        addObservable(model.getSearchHotList(requestMap, new IBaseRequestCallBack<SeachHotBean>() {

            @Override
            public void requestSuccess(SeachHotBean info) {
                // A success with no body is turned into an ApiException so the view handles it on
                // its error path.
                if(info == null){
                    // getViewRef() is used without a null check, so every callback expects a view
                    // to be attached when it runs.
                    getViewRef().getSearchHotListError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getSearchHotListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getSearchHotListError(e);
            }

            @Override
            public void gotoLogin() {
                // Login and code-state events go to shared view methods, so the view cannot tell
                // which of the four requests raised them.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                getViewRef().onCodeState(e);
            }
        }));
    }

    /**
     * Same flow as getSearchHotList, reporting to the view's quest list methods.
     */
    @Override
    public void getQuestList(Map<String, Object> requestMap) {
        addObservable(model.getQuestList(requestMap, new IBaseRequestCallBack<QuestListBean>() {

            @Override
            public void requestSuccess(QuestListBean info) {
                if(info == null){
                    getViewRef().getQuestListError(new ApiException("未查询到数据"));
                }else {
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

    /**
     * Same flow, reporting to the view's store list methods.
     */
    @Override
    public void getSearchStoreList(Map<String, Object> requestMap) {
        addObservable(model.getSearchStoreList(requestMap, new IBaseRequestCallBack<ShListBean>() {

            @Override
            public void requestSuccess(ShListBean info) {
                if(info == null){
                    getViewRef().getSearchStoreListError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getSearchStoreListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getSearchStoreListError(e);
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

    /**
     * Same flow, reporting to the view's arrive list methods.
     */
    @Override
    public void getArriveList(Map<String, Object> requestMap) {
        addObservable(model.getArriveList(requestMap, new IBaseRequestCallBack<RedTagToStoreBean>() {

            @Override
            public void requestSuccess(RedTagToStoreBean info) {
                if(info == null){
                    getViewRef().getArriveListError(new ApiException("未查询到数据"));
                }else {
                    getViewRef().getArriveListSuccess(info);
                }
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getArriveListError(e);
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
