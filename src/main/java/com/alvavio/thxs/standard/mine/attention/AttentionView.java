package com.alvavio.thxs.standard.mine.attention;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;

/**
 * Callbacks for one page request of followed merchants: either the page arrives or the error does.
 */
public interface AttentionView extends BaseView {
    /**
     * 获取关注商家列表返回
     * @param info
     */
    void getAttentionListSuccess(AttentionBean info);
    /**
     * 获取关注商家列表错误信息
     * @param info
     */
    void getAttentionListError(ApiException info);
}
