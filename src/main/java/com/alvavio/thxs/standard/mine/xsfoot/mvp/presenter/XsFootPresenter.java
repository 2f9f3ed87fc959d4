package com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootView;

import java.util.Map;

public interface XsFootPresenter extends BasePresenter<XsFootView> {
    /**
     * One page of a month's footprints (ym, pageIndex, pageSize, type); the result goes to the
     * attached XsFootView.
     */
    void getXsFoot(Map<String, Object> map);
}
