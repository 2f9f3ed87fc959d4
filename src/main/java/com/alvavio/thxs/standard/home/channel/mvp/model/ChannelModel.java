/*
 * Contract for the three channel-screen requests. Each takes request headers and a callback, and
 * returns the observer for that request so the caller can register it.
 */
package com.alvavio.thxs.standard.home.channel.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.List;
import java.util.Map;

public interface ChannelModel {
    /**
     * The returned observer is the handle the presenter passes to addObservable; results arrive
     * only through the callback.
     */
    BaseObserver getChannelList(Map<String, Object> headers, IBaseRequestCallBack<ChannelGetBean> callBack);

    BaseObserver getLableList(Map<String, Object> headers, IBaseRequestCallBack<List<LableInfo>> callBack);

    BaseObserver getQuestList(Map<String, Object> headers, IBaseRequestCallBack<QuestListBean> callBack);
}
