/*
 * Callbacks the presenter uses to report results. There are four request kinds (store info, follow
 * state, the running arrive list and the ongoing Xs list), and each has a success method that
 * carries its bean and an error method that carries an ApiException. Any screen that implements
 * this must accept all eight methods.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

public interface StoreMainView extends BaseView {
    void getStoreInfoListSuccess(StoreInfoBean infoBean);

    void getStoreInfoListError(ApiException e);

    void setFollowStateSuccess(FollowState infoBean);

    void setFollowStateError(ApiException e);

    void getRuningArriveListSuccess(RedTagToStoreBean info);

    void getRuningArriveListError(ApiException e);

    void getOnGoingXsSuccess(QuestListBean info);

    void getOnGoingXsError(ApiException e);

}
