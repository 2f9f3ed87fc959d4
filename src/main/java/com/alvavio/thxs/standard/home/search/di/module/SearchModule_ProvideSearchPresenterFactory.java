/*
 * Adapts SearchModule.provideSearchPresenter to Dagger's Provider interface. Each get() first
 * obtains a SearchModel from the held provider, passes it to the module method and rejects a null
 * result.
 */
package com.alvavio.thxs.standard.home.search.di.module;

import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchPresenterFactory
    implements Factory<SearchPresenter> {
  private final SearchModule module;

  /**
   * Asked once per get(), so each presenter is built around whatever model that provider returns
   * at that moment.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchPresenterFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPresenter get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory used when wiring the graph; no caching, so each get() makes a new presenter.
   */
  public static Factory<SearchPresenter> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchPresenterFactory(module, modelProvider);
  }
}
