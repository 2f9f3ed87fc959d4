/*
 * Callbacks the presenter drives: a success method and an error method for each of the four
 * requests, with gotoLogin and onCodeState coming from BaseView.
 */
package com.alvavio.thxs.standard.web.view;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

public interface WordView extends BaseView {
    /**
     * Receives only non-empty strings, because empty results go to getWordError.
     */
    void getWordSuccess(String entity);

    void getWordError(ApiException ex);

    void GetMakeLiteSuccess(LiteBean liteBean);

    void GetMakeLiteError(ApiException ex);

    void GetVisitLiteSuccess(LiteBean liteBean);

    void GetVisitLiteError(ApiException ex);

    void getShareInfoSuccess(ShareInfo shareInfo);

    void getShareInfoError(ApiException ex);
}
