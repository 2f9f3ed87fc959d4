/*
 * Presenter contract for the message view, adding one request for message sort entries.
 */
package com.alvavio.thxs.standard.message.main.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageView;

import java.util.Map;

public interface MessagePresenter extends BasePresenter<MessageView> {
    void getMsgSort(Map<String, Object> map);
}
