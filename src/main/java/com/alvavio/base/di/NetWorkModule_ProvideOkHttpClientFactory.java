package com.alvavio.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Each get() builds a new client from the Cache provider; the singleton comes from the DoubleCheck
 * around this factory in DaggerAppComponent.
 */
public final class NetWorkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetWorkModule module;

  private final Provider<Cache> cacheProvider;

  public NetWorkModule_ProvideOkHttpClientFactory(
      NetWorkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetWorkModule module, Provider<Cache> cacheProvider) {
    return new NetWorkModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }
}
