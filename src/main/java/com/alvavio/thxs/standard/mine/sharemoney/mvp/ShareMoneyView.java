/*
 * Screen-side callbacks for three requests, with one success and one error method for each; errors
 * carry an ApiException, and BaseView supplies the shared view behaviour.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

public interface ShareMoneyView extends BaseView {
    void getMineSharePerSuccess(ShareMoneyPerBean bean);

    void getMineSharePerError(ApiException ex);

    void getMineShareMoneySuccess(MineShareMoneyBean bean);

    void getMineShareMoneyError(ApiException ex);

    void getShareInfoSuccess(ShareInfo bean);
    void getShareInfoError(ApiException ex);

}
