/*
 * Defines three server requests for the cloud money feature. Each takes a parameter map and a
 * typed callback and returns a BaseObserver for the request.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;

import java.util.Map;

/**
 * CloudMoneyModule binds this type to CloudMoneyModelImpl.
 */
public interface CloudMoneyModel {

    /**
     * 获取云闪付列表
     */
    BaseObserver getCloudMoneyList(Map<String, Object> requestMap, IBaseRequestCallBack<CloudMoneyBean> requestCallBack);

    /**
     * 获取我的云闪付列表
     */
    BaseObserver getMineCloudMoneyList(Map<String, Object> requestMap, IBaseRequestCallBack<CloudMoneyBean> requestCallBack);


    /**
     * 获取渠道列表
     */
    BaseObserver getChannelList(Map<String, Object> requestMap,final IBaseRequestCallBack<ChannelGetBean> requestCallBack);

}
