/*
 * Presenter for the share-money screen. Each of the three methods hands its request map to the
 * model together with a callback, and passes the model's return value to addObservable. The
 * callback forwards each outcome to a distinct view method: success, error, login required and
 * code state. The first two requests turn a null success payload into an error, while getShareInfo
 * passes on whatever it receives.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyView;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.util.Map;

public class ShareMoneyPresenterImpl extends BasePresenterImpl<ShareMoneyView> implements ShareMoneyPresenter {

    /**
     * Supplied by the constructor; every request goes through it.
     */
    private ShareMoneyModel model;

    public ShareMoneyPresenterImpl(ShareMoneyModel model) {
        this.model = model;
    }

    @Override
    public void getMineSharePer(Map<String, Object> requestMap) {
        addObservable(model.getMineSharePer(requestMap, new IBaseRequestCallBack<ShareMoneyPerBean>() {
            @Override
            public void requestSuccess(ShareMoneyPerBean shareMoneyPerBean) {
                // A null body counts as a failure, so getMineSharePerSuccess only ever receives a
                // bean; the error carries a "no data found" message.
                if (shareMoneyPerBean == null) {
                    getViewRef().getMineSharePerError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineSharePerSuccess(shareMoneyPerBean);
                }
            }

            @Override
            public void gotoLogin() {
                // Login expiry does not reach the per-request error method; it goes to the view's
                // shared gotoLogin, as it does in all three callbacks.
                getViewRef().gotoLogin();
            }

            @Override
            public void onCodeState(ApiException e) {
                // Code-state results also bypass the per-request error method and go to the view's
                // common onCodeState handler.
                getViewRef().onCodeState(e);
            }

            @Override
            public void requestError(ApiException e) {
                getViewRef().getMineSharePerError(e);
            }
        }));
    }

    @Override
    public void getMineShareMoney(Map<String, Object> requestMap) {
        addObservable(model.getMineShareMoney(requestMap, new IBaseRequestCallBack<MineShareMoneyBean>() {

            @Override
            public void requestSuccess(MineShareMoneyBean mineShareMoneyBean) {
                if (mineShareMoneyBean == null) {
                    // Same null-to-error rule as getMineSharePer, reported through the
                    // money-specific error method.
                    getViewRef().getMineShareMoneyError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineShareMoneySuccess(mineShareMoneyBean);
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
                getViewRef().getMineShareMoneyError(e);
            }
        }));
    }

    @Override
    public void getShareInfo(Map<String, Object> requestMap) {
        addObservable(model.getShareInfo(requestMap, new IBaseRequestCallBack<ShareInfo>() {
            @Override
            public void requestSuccess(ShareInfo shareInfo) {
                // Unlike the other two requests, there is no null check here, so a null ShareInfo
                // reaches getShareInfoSuccess.
                getViewRef().getShareInfoSuccess(shareInfo);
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
        }));
    }

}
