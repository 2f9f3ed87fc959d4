/*
 * Adapts provideCloudMoneyListPresenter to a Provider. Each get resolves a model through
 * modelProvider, which in DaggerCloudMoneyComponent builds a fresh CloudMoneyModelImpl, and then
 * hands that model to the module to get a new presenter.
 */
package com.alvavio.thxs.standard.cloudmoney.di.module;

import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudMoneyModule_ProvideCloudMoneyListPresenterFactory
    implements Factory<CloudMoneyPresenter> {
  private final CloudMoneyModule module;

  private final Provider<CloudMoneyModel> modelProvider;

  public CloudMoneyModule_ProvideCloudMoneyListPresenterFactory(
      CloudMoneyModule module, Provider<CloudMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudMoneyPresenter get() {
    // A null presenter stops here with a NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideCloudMoneyListPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called by DaggerCloudMoneyComponent.initialize with the model provider it built just before.
   */
  public static Factory<CloudMoneyPresenter> create(
      CloudMoneyModule module, Provider<CloudMoneyModel> modelProvider) {
    return new CloudMoneyModule_ProvideCloudMoneyListPresenterFactory(module, modelProvider);
  }
}
