/*
 * Connects the mine screen's view to MineModel. Each method hands the request map to the model
 * with a callback that routes outcomes to the MineView returned by getViewRef(), then registers
 * the returned observer through addObservable. Success and failure go to a per-request pair of
 * view methods. A success that carries null is turned into an ApiException with a no-data message
 * and sent to that request's error method, so the view's success methods only ever get non-null
 * beans. Go-to-login and code-state outcomes from all four requests go to the view's shared
 * gotoLogin and onCodeState. getViewRef() is called when a response arrives, not when the request
 * starts.
 */
package com.alvavio.thxs.standard.mine.main.mvp.presenter.impl;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenterImpl;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.main.mvp.model.MineModel;
import com.alvavio.thxs.standard.mine.main.mvp.presenter.MinePresenter;
import com.alvavio.thxs.standard.mine.main.mvp.ui.MineView;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public class MinePresenterImpl extends BasePresenterImpl<MineView> implements MinePresenter {

    /**
     * Injected once through the constructor and never replaced; all four requests go through it.
     */
    private MineModel model;

    public MinePresenterImpl(MineModel model) {
        this.model = model;
    }

    /**
     * 获取用户详情
     */
    @Override
    public void getUserInfo(Map<String, Object> requestMap) {

        // model.getUserInfo is evaluated first, so the request is already subscribed by the time
        // addObservable receives its observer.
        addObservable(
                model.getUserInfo(requestMap, new IBaseRequestCallBack<LoginInfoBean>() {
                    @Override
                    public void requestSuccess(LoginInfoBean loginResponse) {
                        // Example: a success delivering null calls GetUserInfoError with a newly
                        // built no-data ApiException, and GetUserInfoSuccess is never called with
                        // null.
                        if (loginResponse == null) {
                            getViewRef().GetUserInfoError(new ApiException("未查询到数据"));
                        } else {
                            getViewRef().GetUserInfoSuccess(loginResponse);
                        }
                    }

                    @Override
                    public void gotoLogin() {
                        // Not specific to this request: every request in this class sends login
                        // redirects to the same view method.
                        getViewRef().gotoLogin();
                    }

                    @Override
                    public void onCodeState(ApiException e) {
                        // Code-state exceptions skip GetUserInfoError and go to the view's shared
                        // onCodeState.
                        getViewRef().onCodeState(e);
                    }

                    @Override
                    public void requestError(ApiException e) {
                        // Failures from the model keep their original ApiException; only the
                        // null-success case builds a new one.
                        getViewRef().GetUserInfoError(e);
                    }
                })
        );
    }

    /**
     * 获取是否有支付密码
     */
    @Override
    public void getUserHavePassWord(Map<String, Object> requestMap) {
        addObservable(
                model.getUserHavePassWord(requestMap, new IBaseRequestCallBack<UserHavePassWord>() {
                    @Override
                    public void requestSuccess(UserHavePassWord userHavePassWord) {
                        // A null result is reported through getUserHavePassWordError, the same
                        // as a failed request below.
                        if (userHavePassWord == null) {
                            getViewRef().getUserHavePassWordError(new ApiException("未查询到数据"));
                        } else {
                            getViewRef().getUserHavePassWordSuccess(userHavePassWord);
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
                        getViewRef().getUserHavePassWordError(e);
                    }
                })
        );
    }

    /**
     * 获取用户实名信息状态
     */
    @Override
    public void getAuthinfoState(Map<String, Object> requestMap) {
        // this.addObservable is the same call as the unqualified addObservable in the methods
        // above.
        this.addObservable(
                model.getAuthinfoState(requestMap, new IBaseRequestCallBack<AuthStateBean>() {
                    @Override
                    public void requestSuccess(AuthStateBean attentionBean) {
                        // A null AuthStateBean goes to getAuthinfoError, the same method that
                        // receives failed requests.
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
                })
        );
    }

    /**
     * Loads the task counts for the view, with getMineTaskSuccess and getMineTaskError as this
     * request's success and error pair.
     */
    @Override
    public void getMineTask(Map<String, Object> requestMap) {
        this.addObservable(
                model.getMineTask(requestMap, new IBaseRequestCallBack<MineTaskBean>() {
                    @Override
                    public void requestSuccess(MineTaskBean bean) {
                        // A null MineTaskBean is reported as an error, so getMineTaskSuccess never
                        // receives null; a bean whose counts are all 0 still counts as success.
                        if (bean == null) {
                            getViewRef().getMineTaskError(new ApiException("未查询到数据"));
                        } else {
                            getViewRef().getMineTaskSuccess(bean);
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
                        // Request failures arrive here with the model's ApiException unchanged.
                        getViewRef().getMineTaskError(e);
                    }
                })
        );
    }


}
