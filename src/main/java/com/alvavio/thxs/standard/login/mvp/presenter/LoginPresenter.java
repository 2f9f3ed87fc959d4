/*
 * Declares the login screen's presenter actions, one per LoginModel request, each taking only the
 * request map; outcomes go to the bound LoginView instead of being returned.
 */
package com.alvavio.thxs.standard.login.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.login.mvp.ui.LoginView;

import java.util.Map;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void wxLogin(Map<String, Object> headMap);

    void phoneLogin(Map<String, Object> headMap);

    void bindPhoneLogin(Map<String, Object> headMap);

    void bindWxLogin(Map<String, Object> headMap);

    void getMsgSign(Map<String, Object> headMap);

    void sendJgID(Map<String, Object> headMap);

    void getPhoneCode(Map<String, Object> headMap);

    void getCaptcha(Map<String, Object> headMap);
}
