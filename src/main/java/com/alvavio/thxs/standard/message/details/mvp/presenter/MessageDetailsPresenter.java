/*
 * Presenter contract for the message details screen, bound to MsgConversationView; each method
 * starts one request from a parameter map.
 */
package com.alvavio.thxs.standard.message.details.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.message.details.mvp.ui.MsgConversationView;

import java.util.Map;

public interface MessageDetailsPresenter extends BasePresenter<MsgConversationView> {
    void setReadStatus(Map<String ,Object>maps);
    void getStoreInfoList(Map<String ,Object>maps);
    void setFollowState(Map<String ,Object>maps);
}
