/*
 * Callbacks the presenter makes on the screen: one success and error pair per request. The
 * gotoLogin and onCodeState calls it also makes come from BaseView.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;

public interface CloudMoneyView extends BaseView {
    void getCloudMoneyListSuccess(CloudMoneyBean info); //获取云赚列表成功
    void getCloudMoneyListError(ApiException e); //获取云赚列表失败

    void getMineCloudMoneyListSuccess(CloudMoneyBean info); //获取我的云赚列表成功
    void getMineCloudMoneyListError(ApiException e); //获取我的云赚列表失败

    void getChannelListSuccess(ChannelGetBean info);    //获取广告成功
    /**
     * Implementers must match this exact name, geChannelListError, because the presenter calls it
     * on both null and failed replies.
     */
    void geChannelListError(ApiException e);            //获取广告失败
}
