/*
 * Callbacks through which the presenter reports the message-category request, as either a
 * MsgSortBean list or an ApiException.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSortBean;

import java.util.List;

public interface MessageView extends BaseView {
    void getMsgSortSuccess(List<MsgSortBean> msgSortBeans);
    void getMsgSortError(ApiException e);
}
