/*
 * Builds the app's object graph. Builder collects an AppModule and a NetWorkModule, and build()
 * checks both before creating the component. initialize() then chains the providers Context →
 * Cache → OkHttpClient → Retrofit. Nothing is constructed until getRetrofit() first pulls the end
 * of that chain.
 */
package com.alvavio.base.di;

import android.content.Context;

import com.alvavio.base.app.BaseApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Every binding is @Singleton, so each provider is wrapped in DoubleCheck: one Context, Cache,
 * OkHttpClient and Retrofit per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the chain; the Cache factory asks it for the Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Consumed only by the OkHttpClient factory.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Consumed only by the Retrofit factory.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {
    // All providers are wired before the constructor returns, so getRetrofit() can be called as
    // soon as build() has returned.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() captures the provider field set
   * just above it.
   */
  private void initialize(final Builder builder) {

    // Comes first because the Cache factory below needs this provider and captures the field's
    // value at creation, so it must already be non-null.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideOkHttpCacheFactory.create(
                builder.netWorkModule, provideContextProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideOkHttpClientFactory.create(
                builder.netWorkModule, provideOkHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideRetrofitFactory.create(
                builder.netWorkModule, provideOkHttpClientProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    // The first call makes NetWorkModule build Retrofit, which pulls the client, then the cache,
    // then the context. Later calls return that same Retrofit from the DoubleCheck.
    return provideRetrofitProvider.get();
  }

  @Override
  public void inject(BaseApplication app) {
    // BaseApplication has no @Inject members.
    MembersInjectors.<BaseApplication>noOp().injectMembers(app);
  }

  /**
   * Both modules take constructor arguments, so both must be set before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private NetWorkModule netWorkModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module fails here, at build time, instead of inside a factory on the first
      // get().
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netWorkModule == null) {
        throw new IllegalStateException(NetWorkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at the setter with a NullPointerException, so build() only ever
      // sees null for a module that was never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netWorkModule(NetWorkModule netWorkModule) {
      this.netWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }
  }
}
