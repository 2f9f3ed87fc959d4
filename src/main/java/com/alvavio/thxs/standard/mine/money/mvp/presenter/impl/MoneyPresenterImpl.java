/*
 * Connects MoneyModel to MoneyView. Each method passes the request map to the model method of the
 * same name, along with a callback that turns the four outcomes into view calls. It then hands the
 * observer the model returns to addObservable from BasePresenterImpl. Login redirects and
 * code-state errors always go to the view's shared gotoLogin and onCodeState, while success and
 * error go to a separate pair of view methods for each request. Five of the seven requests report
 * a null success as an error with a fixed no-data message; ApplyForCash and getAuthInfo pass any
 * success value, null included, straight to the view.
 */
package com.alvavio.thxs.standard.mine.money.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public class MoneyPresenterImpl extends BasePresenterImpl<MoneyView> implements MoneyPresenter {

    /**
     * Supplied by the constructor and used by every request method; this class creates no model of
     * its own.
     */
    private MoneyModel model;

    public MoneyPresenterImpl(MoneyModel model) {
        this.model = model;
    }

    @Override
    public void getMineMoney(Map<String, Object> requestMap) {
        // Every view call below fetches getViewRef() when the response arrives, not when the
        // request is made, so the view reference in effect at that moment is the one called.
        addObservable(model.getMineMoney(requestMap, new IBaseRequestCallBack<MineMoneyBean>() {
            @Override
            public void requestSuccess(MineMoneyBean mineMoney) {
                // A null bean is turned into an error, so getMineMoneySuccess only ever receives a
                // non-null MineMoneyBean; the no-data error goes to the same method that real
                // request failures use.
                if (mineMoney == null) {
                    getViewRef().getMineMoneyError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineMoneySuccess(mineMoney);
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
                getViewRef().getMineMoneyError(e);
            }
        }));
    }

    @Override
    public void getMineMoneyList(Map<String, Object> requestMap) {
        // Mirrors getMineMoney for the record list: null becomes getMineMoneyListError with the
        // no-data message, and anything else reaches getMineMoneyListSuccess.
        addObservable(model.getMineMoneyList(requestMap, new IBaseRequestCallBack<RecordBean>() {
            @Override
            public void requestSuccess(RecordBean recordBean) {
                if (recordBean == null) {
                    getViewRef().getMineMoneyListError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getMineMoneyListSuccess(recordBean);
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
                getViewRef().getMineMoneyListError(e);
            }
        }));
    }

    @Override
    public void getAuthinfoState(Map<String, Object> requestMap) {
        // Reports to getAuthinfoSuccess and getAuthinfoError, a different pair from the
        // getAuthInfoSuccess and getAuthInfoError used by getAuthInfo below; the names differ only
        // in the case of one letter.
        addObservable(model.getAuthinfoState(requestMap, new IBaseRequestCallBack<AuthStateBean>() {
            @Override
            public void requestSuccess(AuthStateBean attentionBean) {
                if (attentionBean == null) {
                    getViewRef().getAuthinfoError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().getAuthinfoSuccess(attentionBean);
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
                getViewRef().getAuthinfoError(e);
            }
        }));
    }

    @Override
    public void ApplyForCash(Map<String, Object> requestMap) {
        // No null check here: whatever the model delivers, null included, goes to
        // ApplyForCashSuccess, so the view receives the body unfiltered.
        addObservable(model.ApplyForCash(requestMap, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object attentionBean) {
                getViewRef().ApplyForCashSuccess(attentionBean);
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
                getViewRef().ApplyForCashError(e);
            }
        }));
    }

    @Override
    public void getAuthInfo(Map<String, Object> requestMap) {
        // As with ApplyForCash, the String result is passed on without a null check.
        addObservable(model.getAuthInfo(requestMap, new IBaseRequestCallBack<String>() {
            @Override
            public void requestSuccess(String info) {
                getViewRef().getAuthInfoSuccess(info);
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
                getViewRef().getAuthInfoError(e);
            }
        }));
    }

    @Override
    public void sendCode(Map<String, Object> requestMap) {
        addObservable(model.sendCode(requestMap, new IBaseRequestCallBack<Object>() {
            @Override
            public void requestSuccess(Object attentionBean) {
                // A null success body is reported through sendCodeError, the same path as a failed
                // request, so only the exception message tells the view which case occurred.
                if (attentionBean == null) {
                    getViewRef().sendCodeError(new ApiException("未查询到数据"));
                } else {
                    getViewRef().sendCodeSuccess(attentionBean);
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
                getViewRef().sendCodeError(e);
            }
        }));
    }

    @Override
    public void getUserRanking(Map<String, Object> requestMap) {
        addObservable(model.getUserRanking(requestMap, new IBaseRequestCallBack<UserRankBean>() {
            @Override
            public void requestSuccess(UserRankBean bean) {
                // Null ranking data follows the same no-data error path as the other checked
                // requests.
                if (bean == null){
                    getViewRef().getUserRankingError(new ApiException("未查询到数据"));
                }else{
                    getViewRef().getUserRankingSuccess(bean);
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
                getViewRef().getUserRankingError(e);
            }
        }));
    }
}
