/*
 * Declares the presenter contract for the arrival-to-store screen: one fetch per model request,
 * each taking only the parameter map, with results delivered to the bound ArriveView instead of
 * being returned.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.redbagtostore.ArriveView;

import java.util.Map;

public interface ArrivePresenter extends BasePresenter<ArriveView> {
    /**
     * 获取集约信息
     */
    void getChannelList(Map<String, Object> requestMap);
    /**
     * 到店
     */
    void getArriveList(Map<String, Object> requestMap);

    /**
     * 到店数据
     */
    void getArriveLocation(Map<String, Object> requestMap);
    /**
     * 到店橱窗
     */
    void getArriveWindows(Map<String, Object> requestMap);
}
