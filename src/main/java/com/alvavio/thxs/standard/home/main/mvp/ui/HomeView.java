/*
 * Callback contract that a home screen view implements so a presenter can return each home-page
 * request. Every request has a success method that takes the parsed data and an error method that
 * takes the ApiException.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.List;

public interface HomeView extends BaseView {

    void getGcListSuccess(AdvertInfo bean);

    void getGcListError(ApiException exception);

    //获取广告
    void getAdvertListSuccess(AdvertInfo bean);

    /**
     * This name lacks the "t" that its success counterpart has, so implementers must override it
     * under exactly this spelling.
     */
    void geAdvertListError(ApiException exception);

    //获取标签
    void getLableListSuccess(List<LableInfo> bean);

    void getLableListError(ApiException exception);

    //获取主页任务列表
    void getQuestListSuccess(QuestListBean bean);

    void getQuestListError(ApiException exception);

    //获取地图定位
    void getQuestLocationSuccess(List<MarkBean> bean);

    void getQuestLocationError(ApiException exception);
}
