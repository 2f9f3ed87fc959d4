/*
 * Implements CloudMoneyComponent by wiring a chain of providers once, at construction. The
 * Retrofit from AppComponent feeds the RetrofitAPI factory, which feeds NetworkAPI, then the model
 * and finally the presenter. The Builder collects the two inputs, and both inject methods pass
 * work to member injectors that share the presenter provider. No provider here caches its result,
 * so each presenter request builds a fresh model and presenter.
 */
package com.alvavio.thxs.standard.cloudmoney.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule_ProvideCloudMoneyListModelFactory;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule_ProvideCloudMoneyListPresenterFactory;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyListFragment;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyListFragment_MembersInjector;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.MineCloudMoneyActivity;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.MineCloudMoneyActivity_MembersInjector;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCloudMoneyComponent implements CloudMoneyComponent {
  /**
   * Wraps AppComponent.getRetrofit() so the Retrofit instance can enter the provider chain like
   * any other dependency.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<CloudMoneyModel> provideCloudMoneyListModelProvider;

  private Provider<CloudMoneyPresenter> provideCloudMoneyListPresenterProvider;

  private MembersInjector<CloudMoneyListFragment> cloudMoneyListFragmentMembersInjector;

  private MembersInjector<MineCloudMoneyActivity> mineCloudMoneyActivityMembersInjector;

  private DaggerCloudMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider assigned just above it, so moving a
   * step earlier would capture a null field.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captured at initialize time, so the AppComponent given to the Builder is the one asked
          // on every get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Fails fast with a NullPointerException if AppComponent returns null, instead of
            // passing null down the chain.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The CloudMoneyModule instance goes where the BaseModule factories expect their module; this
    // works because CloudMoneyModule extends BaseModule.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(
            builder.cloudMoneyModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.cloudMoneyModule, provideRetrofitAPIProvider);

    this.provideCloudMoneyListModelProvider =
        CloudMoneyModule_ProvideCloudMoneyListModelFactory.create(
            builder.cloudMoneyModule, provideNetworkAPIProvider);

    this.provideCloudMoneyListPresenterProvider =
        CloudMoneyModule_ProvideCloudMoneyListPresenterFactory.create(
            builder.cloudMoneyModule, provideCloudMoneyListModelProvider);

    // The fragment and activity injectors draw from the same presenter provider, which is not
    // cached, so separate get calls yield separate presenters.
    this.cloudMoneyListFragmentMembersInjector =
        CloudMoneyListFragment_MembersInjector.create(provideCloudMoneyListPresenterProvider);

    this.mineCloudMoneyActivityMembersInjector =
        MineCloudMoneyActivity_MembersInjector.create(provideCloudMoneyListPresenterProvider);
  }

  @Override
  public void inject(CloudMoneyListFragment fragment) {
    cloudMoneyListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineCloudMoneyActivity activity) {
    mineCloudMoneyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CloudMoneyModule cloudMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    public CloudMoneyComponent build() {
      // The module may be left unset; a default instance is made from its no-argument constructor.
      if (cloudMoneyModule == null) {
        this.cloudMoneyModule = new CloudMoneyModule();
      }
      // AppComponent has no default, so building without it throws an IllegalStateException that
      // names the class.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudMoneyComponent(this);
    }

    public Builder cloudMoneyModule(CloudMoneyModule cloudMoneyModule) {
      // A null argument fails here with a NullPointerException rather than later, inside build.
      this.cloudMoneyModule = Preconditions.checkNotNull(cloudMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
