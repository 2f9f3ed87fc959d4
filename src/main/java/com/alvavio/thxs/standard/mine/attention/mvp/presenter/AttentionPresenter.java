/*
 * Presenter contract for the attention list, bound to an AttentionView; callers pass the query
 * parameters for one request.
 */
package com.alvavio.thxs.standard.mine.attention.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.attention.AttentionView;

import java.util.Map;

public interface AttentionPresenter extends BasePresenter<AttentionView> {
    void getAttentionList(Map<String, Object> requestMap);
}
