/*
 * Supplies a share-money presenter on request. Each get() first asks the model provider for a
 * model, so building a presenter also builds whatever model that provider returns. It then hands
 * the model to the module's presenter method and rejects a null result; nothing is cached.
 */
package com.alvavio.thxs.standard.mine.sharemoney.di.module;

import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareMoneyModule_ProvideShareMoneyListPresenterFactory implements Factory<ShareMoneyPresenter> {
  private final ShareMoneyModule module;

  private final Provider<ShareMoneyModel> modelProvider;

  public ShareMoneyModule_ProvideShareMoneyListPresenterFactory(ShareMoneyModule module,
      Provider<ShareMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareMoneyPresenter get() {
    // A null presenter from the module raises NullPointerException here, so null never reaches the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideShareMoneyListPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMoneyPresenter> create(ShareMoneyModule module,
      Provider<ShareMoneyModel> modelProvider) {
    return new ShareMoneyModule_ProvideShareMoneyListPresenterFactory(module, modelProvider);
  }
}
