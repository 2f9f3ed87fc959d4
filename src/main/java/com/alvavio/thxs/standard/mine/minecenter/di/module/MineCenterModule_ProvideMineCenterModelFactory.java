/*
 * Produces a MineCenterModel on demand by fetching a NetworkAPI from its provider and passing it
 * to the module's provideMineCenterModel. The static create method is how the component wires it
 * into the chain.
 */
package com.alvavio.thxs.standard.mine.minecenter.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCenterModule_ProvideMineCenterModelFactory implements Factory<MineCenterModel> {
  private final MineCenterModule module;

  private final Provider<NetworkAPI> apiProvider;

  public MineCenterModule_ProvideMineCenterModelFactory(
      MineCenterModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Calls the NetworkAPI provider again on every get, so it repeats any work that provider does. A
   * null model from the module throws a NullPointerException with the message below.
   */
  @Override
  public MineCenterModel get() {
    return Preconditions.checkNotNull(
        module.provideMineCenterModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; nothing is resolved until get is called.
   */
  public static Factory<MineCenterModel> create(
      MineCenterModule module, Provider<NetworkAPI> apiProvider) {
    return new MineCenterModule_ProvideMineCenterModelFactory(module, apiProvider);
  }
}
