package com.alvavio.thxs.standard.redbagtostore.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.redbagtostore.di.module.ArriveModule;
import com.alvavio.thxs.standard.redbagtostore.di.module.ArriveModule_ProvideArriveListModelFactory;
import com.alvavio.thxs.standard.redbagtostore.di.module.ArriveModule_ProvideArriveListPresenterFactory;
import com.alvavio.thxs.standard.redbagtostore.mvp.RedBagToStoreFragment;
import com.alvavio.thxs.standard.redbagtostore.mvp.RedBagToStoreFragment_MembersInjector;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires ArriveModule and the Retrofit supplied by AppComponent into the presenter of the arrive tab. No provider here keeps an instance, so every injection builds a fresh model and
 * presenter.
 */
public final class DaggerArriveComponent implements ArriveComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<ArriveModel> provideArriveListModelProvider;

  private Provider<ArrivePresenter> provideArriveListPresenterProvider;

  private MembersInjector<RedBagToStoreFragment> redBagToStoreFragmentMembersInjector;

  private DaggerArriveComponent(Builder builder) {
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
    // ArriveModule extends BaseModule, so the same module instance also supplies the base network
    // bindings.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.arriveModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.arriveModule, provideRetrofitAPIProvider);
    this.provideArriveListModelProvider =
        ArriveModule_ProvideArriveListModelFactory.create(builder.arriveModule, provideNetworkAPIProvider);
    this.provideArriveListPresenterProvider =
        ArriveModule_ProvideArriveListPresenterFactory.create(builder.arriveModule, provideArriveListModelProvider);
    this.redBagToStoreFragmentMembersInjector =
        RedBagToStoreFragment_MembersInjector.create(provideArriveListPresenterProvider);
  }

  @Override
  public void inject(RedBagToStoreFragment redBagToStoreFragment) {
    redBagToStoreFragmentMembersInjector.injectMembers(redBagToStoreFragment);
  }

  public static final class Builder {
    private ArriveModule arriveModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing ArriveModule falls back to a default one. A missing AppComponent is an error,
     * because Retrofit can only come from it.
     */
    public ArriveComponent build() {
      if (arriveModule == null) {
        this.arriveModule = new ArriveModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArriveComponent(this);
    }

    public Builder arriveModule(ArriveModule arriveModule) {
      this.arriveModule = Preconditions.checkNotNull(arriveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
