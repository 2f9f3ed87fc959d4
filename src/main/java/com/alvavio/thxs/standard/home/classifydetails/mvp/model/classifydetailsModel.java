package com.alvavio.thxs.standard.home.classifydetails.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.Map;

/**
 * 模块M层接口
 */

public interface classifydetailsModel {
    /**
     * 分类数据请求
     */
    BaseObserver getChannelList(Map<String, Object> requestModel, final IBaseRequestCallBack<ChannelGetBean> callback);
    /**
     * 数据列表
     */
    BaseObserver getQuestList(Map<String, Object> requestModel, final IBaseRequestCallBack<QuestListBean> callback);
}
