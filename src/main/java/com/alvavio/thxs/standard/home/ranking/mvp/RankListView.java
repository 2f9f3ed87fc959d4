/*
 * Callbacks through which ranking results reach the screen: a ranking list or a city list on
 * success, and an ApiException for either request on failure.
 */
package com.alvavio.thxs.standard.home.ranking.mvp;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;

import java.util.List;

public interface RankListView extends BaseView {

    void getRankListSuccess(RankingListBean rankingListBean);
    void getRankListError(ApiException ex);
    void getCitySuccess(List<GetCityBean> getCityBean);
    void getCityError(ApiException ex);
}
