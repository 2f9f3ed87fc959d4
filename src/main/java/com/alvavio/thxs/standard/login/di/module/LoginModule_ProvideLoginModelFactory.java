/*
 * Produces a LoginModel on demand by taking a NetworkAPI from its provider and passing it to
 * LoginModule.provideLoginModel. Nothing is cached, so each get() yields a new model.
 */
package com.alvavio.thxs.standard.login.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.login.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  private final Provider<NetworkAPI> apiProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginModel get() {
    // The API is requested on each call, not at construction, so the provider decides whether it
    // is shared; a null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideLoginModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point used when wiring; equivalent to calling the constructor.
  public static Factory<LoginModel> create(LoginModule module,
      Provider<NetworkAPI> apiProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, apiProvider);
  }
}
