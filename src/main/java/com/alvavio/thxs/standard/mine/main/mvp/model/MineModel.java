/*
 * Contract for the four requests behind the mine screen: user info, payment-password presence,
 * real-name auth state and task counts. Each method takes a parameter map and a callback typed to
 * its result, and returns the BaseObserver subscribed to the request. MinePresenterImpl passes
 * that observer to addObservable.
 */
package com.alvavio.thxs.standard.mine.main.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public interface MineModel {
    /**
     * 获取用户信息
     */
    BaseObserver getUserInfo(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callBack);


    /**
     * 获取是否有支付密码
     */
    BaseObserver getUserHavePassWord(Map<String, Object> requestMap, IBaseRequestCallBack<UserHavePassWord> callBack);

    /**
     * 获取用户实名信息状态
     */
    BaseObserver getAuthinfoState(Map<String, Object> requestMap, IBaseRequestCallBack<AuthStateBean> iBaseRequestCallBack);

    /**
     * 获取任务发布量
     */
    BaseObserver getMineTask(Map<String, Object> requestMap, IBaseRequestCallBack<MineTaskBean> iBaseRequestCallBack);
}
