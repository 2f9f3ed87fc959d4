/*
 * Presenter contract for the account-security screen, bound to an AccountSafeView through
 * BasePresenter. Each method takes a request map and reports its outcome through the view instead
 * of returning a value.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.accountsafe.AccountSafeView;

import java.util.Map;

public interface AccountSafePresenter extends BasePresenter<AccountSafeView> {
    void bindWxLogin(Map<String, Object> requestMap);

    void bindPhoneLogin(Map<String, Object> requestMap);

    void getPhoneCode(Map<String, Object> requestMap);

    void setPass(Map<String, Object> requestMap);

    void editPass(Map<String, Object> requestMap);

    void checkPhone(Map<String, Object> requestMap);
}
