/*
 * Declares the presenter contract for the classifydetailsView: each call takes a request parameter
 * map and reports its outcome back through the attached view.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.home.classifydetails.classifydetailsView;

import java.util.Map;

public interface classifydetailsPresenter extends BasePresenter<classifydetailsView> {

    /**
     * 查询频道列表
     * @param params
     */
    void getChannelList(Map<String, Object> params);

    /**
     * 查询分页
     * @param params
     */
    void getQuestList(Map<String, Object> params);
}
