/*
 * Declares the callbacks the Mine screen's view implements. Four requests are covered: task data,
 * authentication state, whether the user has a password, and user info. For each, one method takes
 * the parsed result on success and its partner takes the ApiException on failure.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

public interface MineView extends BaseView {
    void getMineTaskSuccess(MineTaskBean mineTaskBean);

    void getMineTaskError(ApiException e);

    void getAuthinfoSuccess(AuthStateBean mineTaskBean);

    void getAuthinfoError(ApiException e);

    void getUserHavePassWordSuccess(UserHavePassWord mineTaskBean);

    void getUserHavePassWordError(ApiException e);
    void GetUserInfoSuccess(LoginInfoBean mineTaskBean);
    void GetUserInfoError(ApiException e);



}
