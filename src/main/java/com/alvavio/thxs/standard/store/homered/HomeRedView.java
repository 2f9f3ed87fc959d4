/*
 * Callback contract through which the red list request reports either the fetched HomeRedBean list
 * or an ApiException.
 */
package com.alvavio.thxs.standard.store.homered;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import java.util.List;

public interface HomeRedView extends BaseView {
  void getRedListSuccess(List<HomeRedBean> list);
    void getRedListError(ApiException error);
}
