/*
 * Dagger factory for BaseModule.provideNetworkAPI: each get() pulls a RetrofitAPI from its
 * provider and passes it to the module method, so no instance is cached here. A null from the
 * module method becomes an exception through Preconditions.checkNotNull with the message below
 * instead of being injected.
 */
package com.alvavio.thxs.standard.common.dragger;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_ProvideNetworkAPIFactory implements Factory<NetworkAPI> {
  private final BaseModule module;

  private final Provider<RetrofitAPI> retrofitAPIProvider;

  public BaseModule_ProvideNetworkAPIFactory(BaseModule module,
      Provider<RetrofitAPI> retrofitAPIProvider) {
    this.module = module;
    this.retrofitAPIProvider = retrofitAPIProvider;
  }

  @Override
  public NetworkAPI get() {
    return Preconditions.checkNotNull(module.provideNetworkAPI(retrofitAPIProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkAPI> create(BaseModule module,
      Provider<RetrofitAPI> retrofitAPIProvider) {
    return new BaseModule_ProvideNetworkAPIFactory(module, retrofitAPIProvider);
  }
}
