/*
 * Contract for loading the home red list: request parameters go in as a map, results come back
 * through the callback, and the subscribed observer is returned.
 */
package com.alvavio.thxs.standard.store.homered.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import java.util.List;
import java.util.Map;

public interface HomeRedModel {

    BaseObserver getRedList(Map<String, Object> map, IBaseRequestCallBack<List<HomeRedBean>> callBack);
}
