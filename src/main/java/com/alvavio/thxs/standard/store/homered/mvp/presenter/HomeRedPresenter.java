/*
 * Contract for a presenter bound to HomeRedView that loads the red-packet list from a parameter
 * map.
 */
package com.alvavio.thxs.standard.store.homered.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.store.homered.HomeRedView;

import java.util.Map;

public interface HomeRedPresenter extends BasePresenter<HomeRedView> {
    void getRedList(Map<String, Object> map);
}
