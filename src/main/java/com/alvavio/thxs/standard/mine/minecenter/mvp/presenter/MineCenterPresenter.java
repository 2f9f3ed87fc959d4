/*
 * Declares the five view-facing actions of the personal-center presenter, each taking the request
 * parameter map and reporting results through the MineCenterView bound via BasePresenter rather
 * than through a return value.
 */
package com.alvavio.thxs.standard.mine.minecenter.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterView;

import java.util.Map;

public interface MineCenterPresenter extends BasePresenter<MineCenterView> {
    void getUserInfo(Map<String, Object> requestMap);

    void saveUserInfo(Map<String, Object> requestMap);

    void getMsgSign(Map<String, Object> requestMap);

    void getAuthinfoState(Map<String, Object> requestMap);

    void UserOpyions(Map<String, Object> requestMap);
}
