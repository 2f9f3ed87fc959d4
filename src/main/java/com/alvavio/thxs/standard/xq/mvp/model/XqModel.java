/*
 * Contract for fetching one numbered page of the list. Results go to the callback, and the
 * returned observer represents the running request.
 */
package com.alvavio.thxs.standard.xq.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;

public interface XqModel {

    BaseObserver getXqList(int page, IBaseRequestCallBack<XqBean> callBack);
}
