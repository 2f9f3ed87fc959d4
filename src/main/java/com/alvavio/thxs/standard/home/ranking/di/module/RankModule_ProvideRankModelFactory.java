/*
 * Produces a RankModel by resolving a NetworkAPI from its provider and passing it to
 * RankModule.provideRankModel. The static create() is how the component builds it, and each get()
 * resolves the API again before calling the module.
 */
package com.alvavio.thxs.standard.home.ranking.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankModelFactory implements Factory<RankModel> {
  private final RankModule module;

  private final Provider<NetworkAPI> apiProvider;

  public RankModule_ProvideRankModelFactory(
      RankModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RankModel get() {
    // A module method that returns null makes this throw with the given message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideRankModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankModel> create(
      RankModule module, Provider<NetworkAPI> apiProvider) {
    return new RankModule_ProvideRankModelFactory(module, apiProvider);
  }
}
