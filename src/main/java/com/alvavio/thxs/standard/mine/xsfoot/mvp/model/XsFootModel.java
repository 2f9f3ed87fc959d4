/*
 * Contract for fetching footprint data asynchronously, reporting results through a callback rather
 * than a return value.
 */
package com.alvavio.thxs.standard.mine.xsfoot.mvp.model;

import com.alvavio.base.net.BaseObserver;
import com.alvavio.base.net.IBaseRequestCallBack;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;

import java.util.Map;

public interface XsFootModel {

    /**
     * Returns the subscribed observer, while the data itself reaches callBack.
     */
    BaseObserver getXsFoot(Map<String, Object> maps, IBaseRequestCallBack<XsFootBean> callBack);
}
