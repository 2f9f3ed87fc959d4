/*
 * Presenter contract for the main screen, bound to a MainView; each method starts one request with
 * the given parameters.
 */
package com.alvavio.thxs.standard.main.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.main.MainView;

import java.util.Map;

public interface MainPresenter extends BasePresenter<MainView> {
    void getVerSion(Map<String, Object> params);

    void getMineMoney(Map<String, Object> params);

    void quitLogin(Map<String, Object> params);
}
