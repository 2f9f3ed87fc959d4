/*
 * Declares the four requests behind the arrival-to-store screen. Each one takes a request
 * parameter map and a callback typed to its response. Each returns the BaseObserver that carries
 * the request, so the caller can keep hold of it.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.util.List;
import java.util.Map;

/**
 * Implemented by ArriveModelImpl on top of NetworkAPI and called by ArrivePresenterImpl.
 */
public interface ArriveModel {
    /**
     * 集约行业
     */
    BaseObserver getChannelList(Map<String, Object> requestMap, IBaseRequestCallBack<ChannelGetBean> callBack);
    /**
     * 到店
     */
    BaseObserver getArriveList(Map<String,Object> requestMap, IBaseRequestCallBack<RedTagToStoreBean> callBack);

    /**
     * 到店数据
     */
    BaseObserver getArriveLocation(Map<String,Object> requestMap, IBaseRequestCallBack<List<ArriveMarkBean>> callBack);
    /**
     * 到店橱窗
     */
    BaseObserver getArriveWindows(Map<String,Object> requestMap, IBaseRequestCallBack<RedTagToStoreBean.RowsBean> callBack);
}
