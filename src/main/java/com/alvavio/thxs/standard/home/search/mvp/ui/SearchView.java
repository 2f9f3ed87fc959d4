package com.alvavio.thxs.standard.home.search.mvp.ui;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BaseView;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

/**
 * Callbacks of the search screens: hot keywords, reward results, arrival results and store
 * results, each with its error half.
 */
public interface SearchView extends BaseView {

    void getSearchHotListSuccess(SeachHotBean info);

    void getSearchHotListError(ApiException e);

    void getQuestListSuccess(QuestListBean info);

    void getQuestListError(ApiException e);

    void getArriveListSuccess(RedTagToStoreBean info);

    void getArriveListError(ApiException e);

    void getSearchStoreListSuccess(ShListBean info);

    void getSearchStoreListError(ApiException e);
}
