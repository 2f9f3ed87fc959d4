/*
 * Builds the ranking screen's object graph from a RankModule and a required AppComponent, then
 * injects a RankListFragment or a SelectCityActivity. The Builder collects both inputs, and
 * build() passes itself to the constructor, which runs initialize() once. initialize() chains
 * providers so that each get() walks Retrofit to RetrofitAPI to NetworkAPI to RankModel to
 * RankPresenter, each step pulling from the one before it. No provider here caches its result.
 * Both inject methods read from the same presenter provider through their members injectors.
 */
package com.alvavio.thxs.standard.home.ranking.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.home.city.SelectCityActivity;
import com.alvavio.thxs.standard.home.city.SelectCityActivity_MembersInjector;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule_ProvideRankModelFactory;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule_ProvideRankPresenterFactory;
import com.alvavio.thxs.standard.home.ranking.mvp.fragment.RankListFragment;
import com.alvavio.thxs.standard.home.ranking.mvp.fragment.RankListFragment_MembersInjector;
import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRankComponent implements RankComponent {
  /**
   * Bridges AppComponent.getRetrofit() into a Provider, so the module factories can depend on the
   * app-wide Retrofit like any other binding.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<RankModel> provideRankModelProvider;

  private Provider<RankPresenter> provideRankPresenterProvider;

  private MembersInjector<RankListFragment> rankListFragmentMembersInjector;

  private MembersInjector<SelectCityActivity> selectCityActivityMembersInjector;

  private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives the provider field assigned just
   * before it, so moving a line up would hand a still-null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captured when the anonymous factory is created, so later changes to the builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit from the app component fails here with this message instead of
            // surfacing later inside the API factories.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The BaseModule factories take rankModule because RankModule extends BaseModule, so the
    // inherited provide methods run on the same module instance.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.rankModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.rankModule, provideRetrofitAPIProvider);
    this.provideRankModelProvider =
        RankModule_ProvideRankModelFactory.create(builder.rankModule, provideNetworkAPIProvider);
    this.provideRankPresenterProvider =
        RankModule_ProvideRankPresenterFactory.create(builder.rankModule, provideRankModelProvider);
    this.rankListFragmentMembersInjector =
        RankListFragment_MembersInjector.create(provideRankPresenterProvider);
    this.selectCityActivityMembersInjector =
        SelectCityActivity_MembersInjector.create(provideRankPresenterProvider);
  }

  @Override
  public void inject(RankListFragment fragment) {
    rankListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectCityActivity activity) {
    selectCityActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RankModule rankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * rankModule is optional and falls back to a new RankModule, while appComponent is mandatory:
     * builder().build() with no appComponent set throws IllegalStateException naming the
     * AppComponent class.
     */
    public RankComponent build() {
      if (rankModule == null) {
        this.rankModule = new RankModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    public Builder rankModule(RankModule rankModule) {
      // A null module is rejected at once, rather than being replaced by the default in build().
      this.rankModule = Preconditions.checkNotNull(rankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected here, so the only way to reach build() without one is never
      // to call this setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
