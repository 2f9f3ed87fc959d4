/*
 * Dagger factory that builds a HomeRedModel by taking a NetworkAPI from its provider and passing
 * it to HomeRedModule.provideHomeRedListModel. Each get repeats the whole chain, so each caller
 * receives a separate model.
 */
package com.alvavio.thxs.standard.store.homered.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRedModule_ProvideHomeRedListModelFactory
    implements Factory<HomeRedModel> {
  private final HomeRedModule module;

  private final Provider<NetworkAPI> apiProvider;

  public HomeRedModule_ProvideHomeRedListModelFactory(
      HomeRedModule module,
      Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRedModel get() {
    // The NetworkAPI is fetched here, not in the constructor, so the upstream providers run on
    // every get. A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeRedListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the generated component uses when wiring its providers.
   */
  public static Factory<HomeRedModel> create(HomeRedModule module,
      Provider<NetworkAPI> apiProvider) {
    return new HomeRedModule_ProvideHomeRedListModelFactory(module, apiProvider);
  }
}
