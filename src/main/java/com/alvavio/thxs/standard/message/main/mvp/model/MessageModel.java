/*
 * Contract for fetching message sort entries: the caller supplies request parameters and a
 * callback, and gets back the observer running the request.
 */
package com.alvavio.thxs.standard.message.main.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;

import java.util.List;
import java.util.Map;

public interface MessageModel {
    BaseObserver getMsgSort(Map<String, Object> map, IBaseRequestCallBack<List<MsgSortBean>> callBack);
}
