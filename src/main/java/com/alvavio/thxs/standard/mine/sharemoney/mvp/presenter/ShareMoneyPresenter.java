/*
 * Declares the share-money presenter contract: three requests, each taking a parameter map, whose
 * results the implementation reports back to the attached ShareMoneyView.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyView;

import java.util.Map;

public interface ShareMoneyPresenter extends BasePresenter<ShareMoneyView> {

    void getMineSharePer(Map<String, Object> requestMap);

    void getMineShareMoney(Map<String, Object> requestMap);

    void getShareInfo(Map<String, Object> requestMap);

}
