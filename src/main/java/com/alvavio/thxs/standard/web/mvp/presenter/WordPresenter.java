/*
 * Declares the four requests a WordView screen can start, each taking a query map that is passed
 * through to the model.
 */
package com.alvavio.thxs.standard.web.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.web.view.WordView;

import java.util.Map;

public interface WordPresenter extends BasePresenter<WordView> {
    void getWord(Map<String, Object> map);
    void GetMakeLite(Map<String, Object> map);
    void GetVisitLite(Map<String, Object> map);
    void getShareInfo(Map<String, Object> map);
}
