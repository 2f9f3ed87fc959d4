/*
 * Callback contract through which a presenter gives results to the money screen. Each request
 * (balance, auth state, cash application, transaction records, user ranking, card number,
 * verification code) has a success method that receives the parsed result and an error method that
 * receives the ApiException.
 */
package com.alvavio.thxs.standard.mine.money.mvp;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

/**
 * Describe：Rxmvp 结构搭建view接口
 */
public interface MoneyView extends BaseView {
    void getMineMoneySuccess(MineMoneyBean bean);
    void getMineMoneyError(ApiException e);
    void getAuthinfoSuccess(AuthStateBean authStateBean);
    void getAuthinfoError(ApiException e);
    /**提现申请
     *
     * @param object
     */
    void ApplyForCashSuccess(Object object);

    void ApplyForCashError(ApiException e);
    //交易记录
    void getMineMoneyListSuccess(RecordBean recordBean);
    void getMineMoneyListError(ApiException e);

    void getUserRankingSuccess(UserRankBean userRankBean);
    void getUserRankingError(ApiException e);

    /**
     * Differs from getAuthinfoSuccess only in letter case, and receives a card number string
     * instead of an AuthStateBean.
     */
    void getAuthInfoSuccess(String cardNo);
    void getAuthInfoError(ApiException e);

    void sendCodeSuccess(Object object);
    void sendCodeError(ApiException e);

}
