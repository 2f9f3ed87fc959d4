/*
 * Contract for three network requests. Each takes a parameter map and a callback typed to its
 * response. Each returns the BaseObserver, so the caller can keep it for the life of the request.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.util.Map;

public interface ShareMoneyModel {
    BaseObserver getMineSharePer(Map<String, Object> map, IBaseRequestCallBack<ShareMoneyPerBean> type);

    BaseObserver getMineShareMoney(Map<String, Object> map, IBaseRequestCallBack<MineShareMoneyBean> type);

    BaseObserver getShareInfo(Map<String, Object> map, IBaseRequestCallBack<ShareInfo> type);

}
