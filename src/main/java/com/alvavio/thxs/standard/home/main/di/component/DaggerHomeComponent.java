package com.alvavio.thxs.standard.home.main.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule_ProvideSaleOrderListModelFactory;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule_ProvideSaleOrderListPresenterFactory;
import com.alvavio.thxs.standard.home.main.fragment.GcListFragment;
import com.alvavio.thxs.standard.home.main.fragment.GcListFragment_MembersInjector;
import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;
import com.alvavio.thxs.standard.home.main.mvp.ui.fragment.HomeFragment;
import com.alvavio.thxs.standard.home.main.mvp.ui.fragment.HomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires HomeModule and the Retrofit supplied by AppComponent into presenters for the home tab and its list fragment. No provider here keeps an instance, so every injection builds a fresh model and
 * presenter.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<HomeModel> provideSaleOrderListModelProvider;

  private Provider<HomePresenter> provideSaleOrderListPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<GcListFragment> gcListFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are chained in dependency order: Retrofit, RetrofitAPI, NetworkAPI, model,
   * presenter. Each create call takes the provider assigned just before it.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captured once when the component is built; build() guarantees it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // HomeModule extends BaseModule, so the same module instance also supplies the base network
    // bindings.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.homeModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.homeModule, provideRetrofitAPIProvider);
    this.provideSaleOrderListModelProvider =
        HomeModule_ProvideSaleOrderListModelFactory.create(builder.homeModule, provideNetworkAPIProvider);
    this.provideSaleOrderListPresenterProvider =
        HomeModule_ProvideSaleOrderListPresenterFactory.create(builder.homeModule, provideSaleOrderListModelProvider);
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(provideSaleOrderListPresenterProvider);
    this.gcListFragmentMembersInjector =
        GcListFragment_MembersInjector.create(provideSaleOrderListPresenterProvider);
  }

  @Override
  public void inject(HomeFragment frament) {
    homeFragmentMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(GcListFragment frament) {
    gcListFragmentMembersInjector.injectMembers(frament);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing HomeModule falls back to a default one. A missing AppComponent is an error,
     * because Retrofit can only come from it.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
