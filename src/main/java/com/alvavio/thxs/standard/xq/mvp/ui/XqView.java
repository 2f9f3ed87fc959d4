/*
 * View contract that receives the outcome of a list request: either the full response or an
 * ApiException.
 */
package com.alvavio.thxs.standard.xq.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;

public interface XqView extends BaseView {

    void getXqListSuccess(XqBean xqBean);
    void getXqListError(ApiException e);
}
