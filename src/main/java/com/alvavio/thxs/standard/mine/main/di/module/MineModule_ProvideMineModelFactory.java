/*
 * Dagger Factory for MineModel: get() takes a NetworkAPI from its provider and calls the module's
 * provideMineModel. The static create method builds the factory from the module and that provider.
 */
package com.alvavio.thxs.standard.mine.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.main.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineModel> {
  private final MineModule module;

  private final Provider<NetworkAPI> apiProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MineModel get() {
    // Nothing is cached, so each call yields a new model. A null from the module throws rather
    // than being returned.
    return Preconditions.checkNotNull(module.provideMineModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineModel> create(MineModule module, Provider<NetworkAPI> apiProvider) {
    return new MineModule_ProvideMineModelFactory(module, apiProvider);
  }
}
