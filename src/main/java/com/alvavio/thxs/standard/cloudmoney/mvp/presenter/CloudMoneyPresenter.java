/*
 * Declares the three requests the screen's presenter accepts; each takes a map of query parameters
 * and answers later through the attached view.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyView;

import java.util.Map;

public interface CloudMoneyPresenter extends BasePresenter<CloudMoneyView> {
    void getCloudMoneyList(Map<String, Object> map); //获取云赚列表
    void getMineCloudMoneyList(Map<String, Object> map); //获取我的云赚列表
    void getChannelList(Map<String, Object> map);   //获取广告列表
}
