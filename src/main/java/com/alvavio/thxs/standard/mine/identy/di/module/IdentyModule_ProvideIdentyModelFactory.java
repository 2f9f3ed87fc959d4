/*
 * Dagger Factory for IdentyModel: each get() pulls a NetworkAPI from its provider and passes it to
 * the module's provideIdentyModel. The static create method builds the factory from the module
 * instance and that provider.
 */
package com.alvavio.thxs.standard.mine.identy.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentyModule_ProvideIdentyModelFactory implements Factory<IdentyModel> {
  private final IdentyModule module;

  private final Provider<NetworkAPI> apiProvider;

  public IdentyModule_ProvideIdentyModelFactory(IdentyModule module,
      Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IdentyModel get() {
    // No caching happens here, so every call asks the provider again and yields a new model. A
    // null from the module throws instead of being returned.
    return Preconditions.checkNotNull(module.provideIdentyModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentyModel> create(IdentyModule module,
      Provider<NetworkAPI> apiProvider) {
    return new IdentyModule_ProvideIdentyModelFactory(module, apiProvider);
  }
}
