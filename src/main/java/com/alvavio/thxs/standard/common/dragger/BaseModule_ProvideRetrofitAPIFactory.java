/*
 * Dagger factory for BaseModule.provideRetrofitAPI: each get() fetches the Retrofit from
 * retrofitProvider and has the module create the RetrofitAPI from it, without caching. create()
 * builds the same factory as the constructor, and a null result fails in checkNotNull rather than
 * being handed on.
 */
package com.alvavio.thxs.standard.common.dragger;

import com.alvavio.thxs.standard.api.RetrofitAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_ProvideRetrofitAPIFactory implements Factory<RetrofitAPI> {
  private final BaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseModule_ProvideRetrofitAPIFactory(BaseModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitAPI get() {
    return Preconditions.checkNotNull(module.provideRetrofitAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitAPI> create(BaseModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseModule_ProvideRetrofitAPIFactory(module, retrofitProvider);
  }
}
