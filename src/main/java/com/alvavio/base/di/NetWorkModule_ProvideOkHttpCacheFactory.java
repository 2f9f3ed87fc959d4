/*
 * Supplies an OkHttp Cache to Dagger: each get() calls the NetWorkModule's provideOkHttpCache with
 * the Context the provider returns at that moment, and fails if the module returns null. create()
 * is the static entry that wires the module and provider into a new factory.
 */
package com.alvavio.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetWorkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetWorkModule module;

  private final Provider<Context> contextProvider;

  public NetWorkModule_ProvideOkHttpCacheFactory(
      NetWorkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetWorkModule module, Provider<Context> contextProvider) {
    return new NetWorkModule_ProvideOkHttpCacheFactory(module, contextProvider);
  }
}
