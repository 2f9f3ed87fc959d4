/*
 * View contract for the message details screen, with one success and one error callback per
 * presenter request. gotoLogin and onCodeState, which the presenter also calls, come from
 * BaseView.
 */
package com.alvavio.thxs.standard.message.details.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

public interface MsgConversationView extends BaseView {
    /**
     * The read-status result is untyped, so an implementation that uses it must cast it itself.
     */
    void setReadStatusSuccess(Object msgSortBean);
    void setReadStatusError(ApiException e);
    void getStoreInfoListSuccess(StoreInfoBean storeInfoBean);
    void getStoreInfoListError(ApiException e);

    void setFollowStateSuccess(FollowState followState);
    void setFollowStateError(ApiException e);
}
