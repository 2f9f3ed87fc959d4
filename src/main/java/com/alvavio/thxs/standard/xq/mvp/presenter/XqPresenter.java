/*
 * Presenter contract for XqView that adds a request for one page of the list.
 */
package com.alvavio.thxs.standard.xq.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.xq.mvp.ui.XqView;

public interface XqPresenter extends BasePresenter<XqView> {

    void getXqList(int page);
}
