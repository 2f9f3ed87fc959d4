/*
 * Declares the four red-packet code requests. Each one takes a parameter map and a callback typed
 * to its response, and returns the observer carrying the request.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;

import java.util.Map;

public interface CodeModel {
    BaseObserver getCode(Map<String, Object> by, IBaseRequestCallBack<QcCodeBean> callBack);

    BaseObserver getCodeDetails(Map<String, Object> by, IBaseRequestCallBack<RedCodeDetailsBean> callBack);

    BaseObserver getScanResult(Map<String, Object> by, IBaseRequestCallBack<ScanResultBean> callBack);

    /**
     * The response is untyped here, so callers receive a plain Object.
     */
    BaseObserver CodeOpen(Map<String, Object> by, IBaseRequestCallBack<Object> callBack);
}
