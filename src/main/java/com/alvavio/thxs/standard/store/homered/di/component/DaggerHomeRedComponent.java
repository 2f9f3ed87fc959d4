/*
 * Dagger component that injects HomeRedActivity and HomeRedBannerActivity with a HomeRedPresenter.
 * The Builder needs an AppComponent and may take a HomeRedModule, creating a default module if
 * none is set. initialize then chains providers: Retrofit from the AppComponent, then RetrofitAPI,
 * NetworkAPI, HomeRedModel and finally HomeRedPresenter. Both members injectors draw from that one
 * presenter provider. No provider here caches its result, and each get on the presenter provider
 * builds a new presenter with a new model.
 */
package com.alvavio.thxs.standard.store.homered.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.store.homered.HomeRedActivity;
import com.alvavio.thxs.standard.store.homered.HomeRedActivity_MembersInjector;
import com.alvavio.thxs.standard.store.homered.HomeRedBannerActivity;
import com.alvavio.thxs.standard.store.homered.HomeRedBannerActivity_MembersInjector;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule_ProvideHomeRedListModelFactory;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule_ProvideHomeRedListPresenterFactory;
import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHomeRedComponent implements HomeRedComponent {
  /**
   * Adapter that asks the parent AppComponent for Retrofit on every get.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<HomeRedModel> provideHomeRedListModelProvider;

  private Provider<HomeRedPresenter> provideHomeRedListPresenterProvider;

  private MembersInjector<HomeRedActivity> homeRedActivityMembersInjector;

  private MembersInjector<HomeRedBannerActivity> homeRedBannerActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that an AppComponent is
   * present.
   */
  private DaggerHomeRedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider field assigned just before it. Moving a
   * line above the one it depends on would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Reads the AppComponent once, when the adapter is created, so later changes to the builder
      // do not affect this graph.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        // A null Retrofit from the AppComponent fails here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // These BaseModule factories call provider methods that HomeRedModule inherits from
    // BaseModule.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.homeRedModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.homeRedModule, provideRetrofitAPIProvider);

    this.provideHomeRedListModelProvider =
            HomeRedModule_ProvideHomeRedListModelFactory.create(
                builder.homeRedModule, provideNetworkAPIProvider);

    this.provideHomeRedListPresenterProvider =
        HomeRedModule_ProvideHomeRedListPresenterFactory.create(
            builder.homeRedModule, provideHomeRedListModelProvider);

    // Both activity injectors share this presenter provider, and each get on it creates a new
    // presenter.
    this.homeRedActivityMembersInjector =
            HomeRedActivity_MembersInjector.create(provideHomeRedListPresenterProvider);

    this.homeRedBannerActivityMembersInjector =
        HomeRedBannerActivity_MembersInjector.create(
            provideHomeRedListPresenterProvider);

  }

  @Override
  public void inject(HomeRedActivity mActivity) {
    homeRedActivityMembersInjector.injectMembers(mActivity);
  }

  @Override
  public void inject(HomeRedBannerActivity mActivity) {
    homeRedBannerActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    private HomeRedModule homeRedModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeRedComponent build() {
      // HomeRedModule can default to a new instance because it has a no-arg constructor.
      // AppComponent has no default, so build throws IllegalStateException when it was never set.
      if (homeRedModule == null) {
        this.homeRedModule = new HomeRedModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeRedComponent(this);
    }

    public Builder homeRedModule(HomeRedModule homeRedModule) {
      // Rejects null when it is set, so build never sees a null that was passed in explicitly.
      this.homeRedModule = Preconditions.checkNotNull(homeRedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
