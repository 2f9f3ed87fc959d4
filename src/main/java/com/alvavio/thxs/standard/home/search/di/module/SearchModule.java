/*
 * Supplies the search model and presenter to the Dagger graph. The model wraps the NetworkAPI
 * taken from the graph, and the presenter wraps a model, so asking for a presenter builds a model
 * first.
 */
package com.alvavio.thxs.standard.home.search.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;
import com.alvavio.thxs.standard.home.search.mvp.model.impl.SearchModelImpl;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;
import com.alvavio.thxs.standard.home.search.mvp.presenter.impl.SearchPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 提供 或 注入一些免强耦合的类，使其分离,无依赖的关系
 */
@Module
public class SearchModule extends BaseModule{

    /**
     * No scope annotation, so each request for a SearchModel creates a new SearchModelImpl.
     */
    @Provides
    public SearchModel provideSearchModel(NetworkAPI networkAPI){
        return new SearchModelImpl(networkAPI);
    }

    /**
     * Also unscoped: each injection gets a new presenter around the model Dagger supplies for the
     * parameter.
     */
    @Provides
    public SearchPresenter provideSearchPresenter(SearchModel model) {
        return new SearchPresenterImpl(model);
    }

}
