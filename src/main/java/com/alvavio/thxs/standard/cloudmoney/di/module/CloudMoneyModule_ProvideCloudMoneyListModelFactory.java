/*
 * Adapts CloudMoneyModule.provideCloudMoneyListModel to a Provider. Each get first pulls a
 * NetworkAPI from apiProvider and then asks the module for a model, so every call returns a newly
 * built model.
 */
package com.alvavio.thxs.standard.cloudmoney.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudMoneyModule_ProvideCloudMoneyListModelFactory
    implements Factory<CloudMoneyModel> {
  private final CloudMoneyModule module;

  private final Provider<NetworkAPI> apiProvider;

  public CloudMoneyModule_ProvideCloudMoneyListModelFactory(
      CloudMoneyModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CloudMoneyModel get() {
    // A null model from the module becomes a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.provideCloudMoneyListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudMoneyModel> create(
      CloudMoneyModule module, Provider<NetworkAPI> apiProvider) {
    return new CloudMoneyModule_ProvideCloudMoneyListModelFactory(module, apiProvider);
  }
}
