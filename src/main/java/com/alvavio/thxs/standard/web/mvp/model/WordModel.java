/*
 * Declares four network requests, each taking a query map and a typed callback and returning the
 * BaseObserver that carries its subscription so the caller can keep it.
 */
package com.alvavio.thxs.standard.web.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.util.Map;

public interface WordModel {
    BaseObserver getWord(Map<String, Object> query, IBaseRequestCallBack<String> callback);

    BaseObserver GetMakeLite(Map<String, Object> query, IBaseRequestCallBack<LiteBean> callback);

    BaseObserver GetVisitLite(Map<String, Object> query, IBaseRequestCallBack<LiteBean> callback);

    BaseObserver getShareInfo(Map<String, Object> query, IBaseRequestCallBack<ShareInfo> callback);
}
