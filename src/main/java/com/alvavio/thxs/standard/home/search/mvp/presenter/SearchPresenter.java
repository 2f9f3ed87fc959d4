/*
 * Presenter contract for the search screens, bound to a SearchView: each method starts one request
 * with the given parameter map and reports back through view calls instead of a return value.
 */
package com.alvavio.thxs.standard.home.search.mvp.presenter;

import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.home.search.mvp.ui.SearchView;

import java.util.Map;

public interface SearchPresenter extends BasePresenter<SearchView> {


    void getSearchHotList(Map<String, Object> requestMap);

    void getQuestList(Map<String, Object> requestMap);

    void getSearchStoreList(Map<String, Object> requestMap);

    void getArriveList(Map<String, Object> requestMap);
}
