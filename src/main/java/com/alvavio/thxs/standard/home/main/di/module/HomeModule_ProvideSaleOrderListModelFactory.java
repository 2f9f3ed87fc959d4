/*
 * Factory that supplies a HomeModel by calling HomeModule.provideSaleOrderListModel with a
 * NetworkAPI from its provider. The module and provider are fixed at construction, and create is a
 * static shortcut for the constructor.
 */
package com.alvavio.thxs.standard.home.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSaleOrderListModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<NetworkAPI> apiProvider;

  public HomeModule_ProvideSaleOrderListModelFactory(HomeModule module,
      Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeModel get() {
    // Takes a NetworkAPI from the provider on each call and fails with the message shown if the
    // module returns null.
    return Preconditions.checkNotNull(module.provideSaleOrderListModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeModel> create(HomeModule module, Provider<NetworkAPI> apiProvider) {
    return new HomeModule_ProvideSaleOrderListModelFactory(module, apiProvider);
  }
}
