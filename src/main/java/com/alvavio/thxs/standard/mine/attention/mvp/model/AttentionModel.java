/*
 * Contract for fetching the attention list: it takes request parameters, reports through a
 * callback, and returns the subscribing observer.
 */
package com.alvavio.thxs.standard.mine.attention.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.attention.AttentionBean;

import java.util.Map;

public interface AttentionModel {
    BaseObserver getAttentionList(Map<String, Object> requestMap, IBaseRequestCallBack<AttentionBean> requestCallBack);
}
