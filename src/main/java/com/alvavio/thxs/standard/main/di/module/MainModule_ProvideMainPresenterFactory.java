/*
 * Factory that builds a MainPresenter by resolving a MainModel through its provider, so the model
 * and its NetworkAPI are created first, then handing it to MainModule.provideMainPresenter.
 */
package com.alvavio.thxs.standard.main.di.module;

import com.alvavio.thxs.standard.main.mvp.model.MainModel;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainPresenterFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    // A null presenter from the module is rejected with NullPointerException instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, modelProvider);
  }
}
