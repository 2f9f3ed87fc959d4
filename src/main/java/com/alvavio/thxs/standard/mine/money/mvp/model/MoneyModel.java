/*
 * Declares the network operations of the money screen. Each method takes a map of request
 * parameters and a typed callback, and returns the BaseObserver that receives the response.
 * Results reach the caller only through the callback, which has four outcomes: success, error, a
 * go-to-login signal and a code-state error. MoneyModelImpl implements this over NetworkAPI, and
 * MoneyPresenterImpl is the caller.
 */
package com.alvavio.thxs.standard.mine.money.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public interface MoneyModel {

    BaseObserver getMineMoney(Map<String,Object> requestMap, IBaseRequestCallBack<MineMoneyBean> callBack);

    BaseObserver getMineMoneyList(Map<String,Object> requestMap, IBaseRequestCallBack<RecordBean> callBack);

    BaseObserver getAuthinfoState(Map<String,Object> requestMap, IBaseRequestCallBack<AuthStateBean> callBack);

    BaseObserver ApplyForCash(Map<String,Object> requestMap, IBaseRequestCallBack<Object> callBack);

    BaseObserver getAuthInfo(Map<String,Object> requestMap, IBaseRequestCallBack<String> callBack);

    BaseObserver sendCode(Map<String,Object> requestMap, IBaseRequestCallBack<Object> callBack);

    BaseObserver getUserRanking(Map<String,Object> requestMap, IBaseRequestCallBack<UserRankBean> callBack);

}
