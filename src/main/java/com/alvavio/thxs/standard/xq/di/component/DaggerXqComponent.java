package com.alvavio.thxs.standard.xq.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.xq.di.module.XqModule;
import com.alvavio.thxs.standard.xq.di.module.XqModule_ProvideXqListModelFactory;
import com.alvavio.thxs.standard.xq.di.module.XqModule_ProvideXqListPresenterFactory;
import com.alvavio.thxs.standard.xq.mvp.model.XqModel;
import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;
import com.alvavio.thxs.standard.xq.mvp.ui.XqFragment;
import com.alvavio.thxs.standard.xq.mvp.ui.XqFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires XqModule and the Retrofit supplied by AppComponent into the presenter of the mini-app launcher. No provider here keeps an instance, so every injection builds a fresh model and
 * presenter.
 */
public final class DaggerXqComponent implements XqComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<XqModel> provideXqListModelProvider;

  private Provider<XqPresenter> provideXqListPresenterProvider;

  private MembersInjector<XqFragment> xqFragmentMembersInjector;

  private DaggerXqComponent(Builder builder) {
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
    // XqModule extends BaseModule, so the same module instance also supplies the base network
    // bindings.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.xqModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.xqModule, provideRetrofitAPIProvider);
    this.provideXqListModelProvider =
        XqModule_ProvideXqListModelFactory.create(builder.xqModule, provideNetworkAPIProvider);
    this.provideXqListPresenterProvider =
        XqModule_ProvideXqListPresenterFactory.create(builder.xqModule, provideXqListModelProvider);
    this.xqFragmentMembersInjector =
        XqFragment_MembersInjector.create(provideXqListPresenterProvider);
  }

  @Override
  public void inject(XqFragment fragment) {
    xqFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private XqModule xqModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing XqModule falls back to a default one. A missing AppComponent is an error,
     * because Retrofit can only come from it.
     */
    public XqComponent build() {
      if (xqModule == null) {
        this.xqModule = new XqModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXqComponent(this);
    }

    public Builder xqModule(XqModule xqModule) {
      this.xqModule = Preconditions.checkNotNull(xqModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
