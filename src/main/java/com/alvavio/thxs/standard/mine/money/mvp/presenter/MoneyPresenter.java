/*
 * Declares the seven requests a MoneyView can trigger, each taking a parameter map and returning
 * nothing; results reach the view through view calls rather than return values.
 */
package com.alvavio.thxs.standard.mine.money.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;

import java.util.Map;

public interface MoneyPresenter extends BasePresenter<MoneyView> {

    void getMineMoney(Map<String,Object> requestMap);

    void getMineMoneyList(Map<String,Object> requestMap);
    void ApplyForCash(Map<String,Object> requestMap);

    void getAuthInfo(Map<String,Object> requestMap);

    void sendCode(Map<String,Object> requestMap);

    void getAuthinfoState(Map<String,Object> requestMap);

    void getUserRanking(Map<String,Object> requestMap);

}
