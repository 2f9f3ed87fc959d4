/*
 * Contract for the main screen's three network requests: each takes request parameters and a
 * callback, starts the call, and returns the observer so the caller can hold on to it.
 */
package com.alvavio.thxs.standard.main.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;

import java.util.Map;

public interface MainModel {
    BaseObserver getVerSion(Map<String, Object> map, IBaseRequestCallBack<VersionInfo> back);

    BaseObserver getMineMoney(Map<String, Object> map, IBaseRequestCallBack<MineMoneyBean> back);

    BaseObserver quitLogin(Map<String, Object> map, IBaseRequestCallBack<Object> back);
}
