/*
 * Callbacks the code presenter uses to hand results back to a screen. There is one success and one
 * error method for each request: fetching a code, opening a code, loading code details and reading
 * a scan result. Errors arrive as ApiException.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;

public interface CodeView extends BaseView {

    void getCodeSuccess(QcCodeBean info);

    void getCodeError(ApiException e);

    void CodeOpenSuccess(Object info);

    void CodeOpenError(ApiException e);

    void getCodeDetailsSuccess(RedCodeDetailsBean info);

    void getCodeDetailsError(ApiException e);

    void getScanResultSuccess(ScanResultBean info);

    void getScanResultError(ApiException e);


}
