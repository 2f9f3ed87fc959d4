/*
 * Presenter contract for the store main screen, bound to a StoreMainView. It offers four requests
 * that each take a parameter map and return nothing; results are delivered to the view.
 */
package com.alvavio.thxs.standard.store.main.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreMainView;

import java.util.Map;

public interface StoreMainPresenter extends BasePresenter<StoreMainView> {

    void getRuningArriveList(Map<String, Object> requestMap);

    void getStoreInfoList(Map<String, Object> requestMap);

    void setFollowState(Map<String, Object> requestMap);

    void getOnGoingXs(Map<String, Object> requestMap);


}
