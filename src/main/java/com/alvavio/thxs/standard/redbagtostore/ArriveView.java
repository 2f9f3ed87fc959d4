/*
 * Callback contract for delivering the results of this screen's remote requests back to the view.
 * Each request has a success method that receives its parsed bean and an error method that
 * receives the ApiException. There are four such pairs: the store list (refresh or load more), a
 * single window row, the channel list and the ArriveMarkBean list.
 */
package com.alvavio.thxs.standard.redbagtostore;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.util.List;

public interface ArriveView extends BaseView {
    /**
     * 刷新或者加载更多数据
     */
    void getArriveListSuccess(RedTagToStoreBean redTagToStoreBean);

    /**
     * 窗口更新
     */
    void getArriveWindowsSuccess(RedTagToStoreBean.RowsBean rowsBean);

    /**
     * 列表更新失败
     */
    void getArriveListError(ApiException rowsBean);

    /**
     * 窗口更新失败
     */
    void getArriveWindowsError(ApiException rowsBean);

    /**
     * 频道列表更新
     */
    void getChannelListSuccess(ChannelGetBean channelGetBean);

    void geChannelListError(ApiException rowsBean);

    void getArriveMarkBeanSuccess(List<ArriveMarkBean> list);

    void getArriveMarkBeanError(ApiException rowsBean);
}
