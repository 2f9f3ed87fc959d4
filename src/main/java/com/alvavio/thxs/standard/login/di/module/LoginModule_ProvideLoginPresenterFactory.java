/*
 * Produces a LoginPresenter on demand by asking its model provider for a LoginModel and handing it
 * to LoginModule.provideLoginPresenter. Each get() requests a model afresh and builds a new
 * presenter; nothing is cached here.
 */
package com.alvavio.thxs.standard.login.di.module;

import com.alvavio.thxs.standard.login.mvp.model.LoginModel;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model is resolved before the module runs; if the module returns null, checkNotNull
    // throws NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(module.provideLoginPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point used when wiring; equivalent to calling the constructor.
  public static Factory<LoginPresenter> create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, modelProvider);
  }
}
