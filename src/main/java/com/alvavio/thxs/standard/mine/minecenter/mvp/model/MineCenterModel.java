/*
 * Declares the data-access contract for the personal-center screen: five requests, each taking a
 * parameter map and a typed callback and returning a BaseObserver, so the caller can keep hold of
 * the request while results arrive through the callback.
 */
package com.alvavio.thxs.standard.mine.minecenter.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

/**
 * In MineCenterModelImpl, results reach the caller only through the callback; the returned
 * observer stands for a subscription that has already started.
 */
public interface MineCenterModel {
    BaseObserver getUserInfo(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callBack);

    BaseObserver saveUserInfo(Map<String, Object> requestMap, IBaseRequestCallBack<LoginInfoBean> callBack);

    BaseObserver getMsgSign(Map<String, Object> requestMap, IBaseRequestCallBack<MsgSignBean> callBack);

    BaseObserver getAuthinfoState(Map<String, Object> requestMap, IBaseRequestCallBack<AuthStateBean> callBack);

    BaseObserver UserOpyions(Map<String, Object> requestMap, IBaseRequestCallBack<HobbiesJobBean> callBack);
}
