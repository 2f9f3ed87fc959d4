/*
 * Callbacks the main screen gets from its presenter: one success and one error method each for the
 * version, mine-money and quit-login requests.
 */
package com.alvavio.thxs.standard.main;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;

public interface MainView extends BaseView {
    void getVersionSuccess(VersionInfo versionInfo);

    void getVersionError(ApiException apiException);

    void getMineMoneySuccess(MineMoneyBean info);

    void getMineMoneyError(ApiException e);

    void quitLoginSuccess(Object bean);

    void quitLoginError(ApiException e);
}
