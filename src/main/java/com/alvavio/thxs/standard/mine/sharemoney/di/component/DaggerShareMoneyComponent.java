/*
 * Dagger-generated component that builds the provider chain for the share-money screens and
 * injects it into ShareMoneyActivity and HuntersIncomeActivity. The Builder needs an AppComponent
 * and creates a default ShareMoneyModule when none is given. initialize() then links Retrofit from
 * the AppComponent to RetrofitAPI, NetworkAPI, ShareMoneyModel and ShareMoneyPresenter. Both
 * activities' member injectors draw on that same presenter provider.
 */
package com.alvavio.thxs.standard.mine.sharemoney.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule_ProvideShareMoneyListModelFactory;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule_ProvideShareMoneyListPresenterFactory;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.HuntersIncomeActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.HuntersIncomeActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerShareMoneyComponent implements ShareMoneyComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<ShareMoneyModel> provideShareMoneyListModelProvider;

  private Provider<ShareMoneyPresenter> provideShareMoneyListPresenterProvider;

  private MembersInjector<ShareMoneyActivity> shareMoneyActivityMembersInjector;

  private MembersInjector<HuntersIncomeActivity> huntersIncomeActivityMembersInjector;

  /**
   * Instances come only from Builder.build(), which has already checked that the AppComponent is
   * present.
   */
  private DaggerShareMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is captured when initialize runs. Each get() asks it for Retrofit and
    // throws NullPointerException with the given message if it returns null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The BaseModule factories receive the shareMoneyModule instance as the module they call. Each
    // provider wraps the one built just before it, so the order of these assignments matters.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.shareMoneyModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.shareMoneyModule, provideRetrofitAPIProvider);

    this.provideShareMoneyListModelProvider =
        ShareMoneyModule_ProvideShareMoneyListModelFactory.create(
            builder.shareMoneyModule, provideNetworkAPIProvider);

    this.provideShareMoneyListPresenterProvider =
        ShareMoneyModule_ProvideShareMoneyListPresenterFactory.create(
            builder.shareMoneyModule, provideShareMoneyListModelProvider);

    // Both injectors below are built on provideShareMoneyListPresenterProvider, so both activities
    // get their presenter through the same chain.
    this.shareMoneyActivityMembersInjector =
        ShareMoneyActivity_MembersInjector.create(provideShareMoneyListPresenterProvider);

    this.huntersIncomeActivityMembersInjector =
        HuntersIncomeActivity_MembersInjector.create(provideShareMoneyListPresenterProvider);
  }

  @Override
  public void inject(ShareMoneyActivity activity) {
    shareMoneyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HuntersIncomeActivity activity) {
    huntersIncomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShareMoneyModule shareMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShareMoneyComponent build() {
      // The module is optional because it can be built with no arguments. The AppComponent is
      // required, and build() throws IllegalStateException without it.
      if (shareMoneyModule == null) {
        this.shareMoneyModule = new ShareMoneyModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareMoneyComponent(this);
    }

    public Builder shareMoneyModule(ShareMoneyModule shareMoneyModule) {
      // Passing null here throws at once instead of at build(); the same holds for appComponent
      // below.
      this.shareMoneyModule = Preconditions.checkNotNull(shareMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
