/*
 * Adapts SearchModule.provideSearchModel to Dagger's Provider interface. Each get() pulls a
 * NetworkAPI from the held provider, calls the module method and rejects a null result.
 */
package com.alvavio.thxs.standard.home.search.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchModel> {
  private final SearchModule module;

  /**
   * Asked on every get(), so the API instance comes from however that binding is scoped.
   */
  private final Provider<NetworkAPI> apiProvider;

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchModel get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // an injected field.
    return Preconditions.checkNotNull(
        module.provideSearchModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory used when wiring the graph; nothing is cached, so every get() builds a new
   * model.
   */
  public static Factory<SearchModel> create(
      SearchModule module, Provider<NetworkAPI> apiProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, apiProvider);
  }
}
