/*
 * Factory that builds a MainModel on demand by taking a NetworkAPI from its provider and passing
 * it to MainModule.provideMainModel.
 */
package com.alvavio.thxs.standard.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.main.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainModel> {
  private final MainModule module;

  private final Provider<NetworkAPI> apiProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainModel get() {
    // Each get asks the provider and the module again; a null from the module throws
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideMainModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainModel> create(MainModule module, Provider<NetworkAPI> apiProvider) {
    return new MainModule_ProvideMainModelFactory(module, apiProvider);
  }
}
