/*
 * Callbacks that deliver either the footprint data or the API error to the view.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;

public interface XsFootView extends BaseView {

    void getXsFootSuccess(XsFootBean data);

    void getXsFootError(ApiException e);
}
