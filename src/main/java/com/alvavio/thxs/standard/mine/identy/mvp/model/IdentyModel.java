/*
 * Contract for the identity requests: each method takes its request parameters as a map and
 * reports the outcome through the given callback. It returns the subscribed observer, which the
 * presenter passes to addObservable.
 */
package com.alvavio.thxs.standard.mine.identy.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;

import java.util.Map;

/**
 * 进行网络请求时使用的对象
 */
public interface IdentyModel {
    BaseObserver getIdentyInfo(Map<String,Object> map, IBaseRequestCallBack<IdentyInfoBean> callBack);
    BaseObserver saveIdentyInfo(Map<String,Object> map, IBaseRequestCallBack<Object> callBack);
    BaseObserver GetImgSpot(Map<String,Object> map, IBaseRequestCallBack<String> callBack);
}
