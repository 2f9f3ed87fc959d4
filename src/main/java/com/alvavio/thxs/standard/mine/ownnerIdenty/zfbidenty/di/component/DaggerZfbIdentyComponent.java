/*
 * Assembles the objects needed by the two activities that share ZfbIdentyModule. A Retrofit
 * instance from the app-wide AppComponent goes through the base module's providers to become a
 * NetworkAPI, then a model, and finally a presenter. Callers must call builder(), set an
 * AppComponent, and then call build(); the constructor then wires every provider once in
 * initialize(). After that, each inject() passes its activity to a members injector, which pulls a
 * presenter from the shared presenter provider.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule_ProvideZfbIdentyListModelFactory;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule_ProvideZfbIdentyListPresenterFactory;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerZfbIdentyComponent implements ZfbIdentyComponent {
  /**
   * These providers form a chain, each built from the one declared before it. None caches its
   * result, so each get() on the presenter provider builds a new model and a new presenter.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<ZfbIdentyModel> provideZfbIdentyListModelProvider;

  private Provider<ZfbIdentyPresenter> provideZfbIdentyListPresenterProvider;

  private MembersInjector<ZfbIdentyActivity> zfbIdentyActivityMembersInjector;

  private MembersInjector<IdCardCheckActivity> idCardCheckActivityMembersInjector;

  private DaggerZfbIdentyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory is given the provider assigned just above it, so moving a
   * step earlier would hand it a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // This is read once, when initialize runs, so later changes to the Builder do not reach
          // this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // getRetrofit() is called on every get(). A null result throws NullPointerException
            // with this message instead of passing into the API providers.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The ZfbIdentyModule instance also serves the BaseModule providers, because ZfbIdentyModule
    // extends BaseModule.
    this.provideRetrofitAPIProvider = BaseModule_ProvideRetrofitAPIFactory.create(builder.zfbIdentyModule, getRetrofitProvider);

      this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.zfbIdentyModule, provideRetrofitAPIProvider);

      this.provideZfbIdentyListModelProvider =
        ZfbIdentyModule_ProvideZfbIdentyListModelFactory.create(
                builder.zfbIdentyModule, provideNetworkAPIProvider);

      this.provideZfbIdentyListPresenterProvider =
        ZfbIdentyModule_ProvideZfbIdentyListPresenterFactory.create(
                builder.zfbIdentyModule, provideZfbIdentyListModelProvider);

      this.zfbIdentyActivityMembersInjector =
              ZfbIdentyActivity_MembersInjector.create(provideZfbIdentyListPresenterProvider);

      // IdCardCheckActivity draws from the same presenter provider as ZfbIdentyActivity, so both
      // activities receive a ZfbIdentyPresenter.
      this.idCardCheckActivityMembersInjector =
              IdCardCheckActivity_MembersInjector.create(provideZfbIdentyListPresenterProvider);
  }

  @Override
  public void inject(ZfbIdentyActivity activity) {
    zfbIdentyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IdCardCheckActivity activity) {
    idCardCheckActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ZfbIdentyModule zfbIdentyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a new default one. A missing AppComponent throws
     * IllegalStateException, because the Retrofit instance can only come from it.
     */
    public ZfbIdentyComponent build() {
      if (zfbIdentyModule == null) {
        this.zfbIdentyModule = new ZfbIdentyModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZfbIdentyComponent(this);
    }

    public Builder zfbIdentyModule(ZfbIdentyModule zfbIdentyModule) {
      // A null argument is rejected at once with NullPointerException; it does not fall back to
      // the default module that build() would create.
      this.zfbIdentyModule = Preconditions.checkNotNull(zfbIdentyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
