/*
 * Supplies StoreDetailsActivity and JxzXsActivity with a StoreMainPresenter through a chain of
 * providers. Retrofit comes from the AppComponent, a RetrofitAPI and a NetworkAPI are built from
 * it, a StoreMainModel is built from the NetworkAPI, and the presenter is built from the model.
 * The Builder collects the app component and an optional module, and initialize builds the chain
 * once during construction. Each inject call hands the activity to its members injector, which
 * pulls the presenter through this chain.
 */
package com.alvavio.thxs.standard.store.main.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule_ProvideStoreMainListModelFactory;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule_ProvideStoreMainListPresenterFactory;
import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;
import com.alvavio.thxs.standard.store.main.mvp.ui.JxzXsActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.JxzXsActivity_MembersInjector;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerStoreMainComponent implements StoreMainComponent {
  /**
   * Each provider below feeds the next one, so initialize must create them in this order; every
   * factory takes the provider declared before it.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<StoreMainModel> provideStoreMainListModelProvider;

  private Provider<StoreMainPresenter> provideStoreMainListPresenterProvider;

  private MembersInjector<StoreDetailsActivity> storeDetailsActivityMembersInjector;

  private MembersInjector<JxzXsActivity> jxzXsActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that
   * appComponent is set.
   */
  private DaggerStoreMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    getRetrofitProvider = new Factory<Retrofit>() {
      // The app component is read from the builder when initialize runs, so later changes to the
      // builder do not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        // Throws a NullPointerException right away if the app component returns a null Retrofit.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This is the module instance from the builder, either the one supplied or the default created
    // in build.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.storeMainModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.storeMainModule, provideRetrofitAPIProvider);

    this.provideStoreMainListModelProvider =
        StoreMainModule_ProvideStoreMainListModelFactory.create(
            builder.storeMainModule, provideNetworkAPIProvider);

    this.provideStoreMainListPresenterProvider =
        StoreMainModule_ProvideStoreMainListPresenterFactory.create(
            builder.storeMainModule, provideStoreMainListModelProvider);

    // Both injectors share one presenter provider, so both activities get their presenter from the
    // same chain.
    this.storeDetailsActivityMembersInjector =
            StoreDetailsActivity_MembersInjector.create(provideStoreMainListPresenterProvider);

    this.jxzXsActivityMembersInjector =
            JxzXsActivity_MembersInjector.create(provideStoreMainListPresenterProvider);
  }

  @Override
  public void inject(StoreDetailsActivity activity) {
    storeDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JxzXsActivity activity) {
    jxzXsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StoreMainModule storeMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is created with its no-argument constructor. A missing app component throws
     * IllegalStateException, because Retrofit has no other source.
     */
    public StoreMainComponent build() {
      if (storeMainModule == null) {
        this.storeMainModule = new StoreMainModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreMainComponent(this);
    }

    /**
     * A null module is rejected here, at the call, rather than later in build.
     */
    public Builder storeMainModule(StoreMainModule storeMainModule) {
      this.storeMainModule = Preconditions.checkNotNull(storeMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
