/*
 * Presenter contract tied to ChannelView; each method starts one request with the given headers
 * and reports the result to the attached view.
 */
package com.alvavio.thxs.standard.home.channel.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.home.channel.mvp.ui.ChannelView;

import java.util.Map;

public interface ChannelPresenter extends BasePresenter<ChannelView> {

    void getChannelList(Map<String, Object> headers);

    void getLableList(Map<String, Object> headers);

    void getQuestList(Map<String, Object> headers);

}
