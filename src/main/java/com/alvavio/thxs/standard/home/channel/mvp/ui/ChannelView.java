/*
 * Screen callbacks for the channel page. Each of the three requests has a success method and an
 * error method, and ChannelPresenterImpl calls exactly one of the pair per outcome.
 */
package com.alvavio.thxs.standard.home.channel.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

import java.util.List;

public interface ChannelView extends BaseView {

    void getChannelListSuccess(ChannelGetBean channelGetBean);

    /**
     * Receives both failures passed on from the model and the presenter's own no-data exception.
     */
    void geChannelListError(ApiException e);

    void getLableListError(ApiException e);

    void getLableListSuccess(List<LableInfo> lables);

    /**
     * Called for failed quest requests and when the response body is null.
     */
    void getQuestListError(ApiException e);

    void getQuestListSuccess(QuestListBean questListBean);
}
