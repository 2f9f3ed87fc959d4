/*
 * Lists the requests the identity model serves. Each takes a map of request parameters and a
 * callback typed to that request's result, and returns a BaseObserver. ZfbIdentyModule binds this
 * interface to ZfbIdentyModelImpl.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdentySuccessBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.Map;

public interface ZfbIdentyModel {
    BaseObserver getAuthInfo(Map<String, Object> info, IBaseRequestCallBack<String> callBack);

    BaseObserver getAuthinfoState(Map<String, Object> map, IBaseRequestCallBack<AuthStateBean> callBack);

    BaseObserver IDCard(Map<String, Object> map, IBaseRequestCallBack<IdentySuccessBean> callBack);

    BaseObserver sendCode(Map<String, Object> params,IBaseRequestCallBack<Object>callBack);
}
