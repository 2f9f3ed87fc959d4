/*
 * Declares the home screen presenter operations bound to a HomeView; each takes a request
 * parameter map, and results come back through the view rather than as return values.
 */
package com.alvavio.thxs.standard.home.main.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.home.main.mvp.ui.HomeView;

import java.util.Map;

public interface HomePresenter extends BasePresenter<HomeView> {

    void getAdvertList(Map<String, Object> requestMap);

    void getLableList(Map<String, Object> requestMap);

    void getGcList(Map<String, Object> requestMap);

    void getQuestLocation(Map<String, Object> requestMap);

    void getQuestList(Map<String, Object> requestMap);

    void RecordLatAndLng(Map<String, Object> requestMap);
}
