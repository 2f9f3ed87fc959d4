/*
 * Supplies Retrofit to DaggerAppComponent. get() asks the client provider for an OkHttpClient,
 * hands it to NetWorkModule.provideRetrofit and rejects a null result.
 */
package com.alvavio.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit around the client the provider returns; DaggerAppComponent
 * holds the result in a DoubleCheck.
 */
public final class NetWorkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetWorkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideRetrofitFactory(
      NetWorkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideRetrofit returns null.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetWorkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
}
