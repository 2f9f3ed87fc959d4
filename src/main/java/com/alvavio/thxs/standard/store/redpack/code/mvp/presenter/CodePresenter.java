/*
 * Presenter contract for the code screen: four requests, each taking a parameter map, with results
 * delivered to a CodeView.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.store.redpack.code.CodeView;

import java.util.Map;

public interface CodePresenter extends BasePresenter<CodeView> {

    void getCode(Map<String, Object> by);

    void getCodeDetails(Map<String, Object> by);

    void getScanResult(Map<String, Object> by);

    void CodeOpen(Map<String, Object> by);
}
