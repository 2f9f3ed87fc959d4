/*
 * Callbacks through which the presenter gives the category screen a quest list page or channel
 * labels, or an ApiException when either request fails.
 */
package com.alvavio.thxs.standard.home.classifydetails;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;

public interface classifydetailsView extends BaseView {

    void getQuestListSuccess(QuestListBean info);

    void getQuestListError(ApiException e);

    void getChannelListSuccess(ChannelGetBean info);

    void geChannelListError(ApiException e);

}
