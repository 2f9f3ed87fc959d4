/*
 * Declares the callbacks a presenter calls on the user-info screen. Each of five requests has a
 * method that takes the parsed result and a method that takes the ApiException on failure. By
 * extending BaseView, every implementer also has to provide that interface's methods.
 */
package com.alvavio.thxs.standard.mine.minecenter;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

/**
 * Callbacks of MineCenterPresenter: user info load and save, IM signature, option lists (hobbies,
 * jobs) and the verification state.
 */
public interface MineCenterView extends BaseView {
    /**
     * The interface does not fix which method of a pair is called or on which thread; that is up
     * to the caller.
     */
    void GetUserInfoSuccess(LoginInfoBean info);

    void GetUserInfoError(ApiException e);

    void SaveUserInfoSuccess(LoginInfoBean info);

    void SaveUserInfoError(ApiException e);

    void getMsgSignSuccess(MsgSignBean info);

    void getMsgSignError(ApiException e);

    void getUserOpyionsSuccess(HobbiesJobBean info);

    void getUserOpyionsError(ApiException e);

    void getAuthinfoSuccess(AuthStateBean info);

    void getAuthinfoError(ApiException e);
}
