/*
 * Builds the object graph that hands a ChannelPresenter to each of the four channel activities.
 * initialize wires a chain of providers: Retrofit from AppComponent, then RetrofitAPI, NetworkAPI,
 * ChannelModel and ChannelPresenter, plus one members injector per activity over the presenter
 * provider. None of these providers is wrapped in a cache here. The model and presenter factories
 * build a new instance on every get. Create the component with builder(), and set appComponent
 * before calling build().
 */
package com.alvavio.thxs.standard.home.channel.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.home.channel.brandpublish.BrandPublishActivity;
import com.alvavio.thxs.standard.home.channel.brandpublish.BrandPublishActivity_MembersInjector;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule_ProvideChannelListModelFactory;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule_ProvideChannelListPresenterFactory;
import com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivity;
import com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivity_MembersInjector;
import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;
import com.alvavio.thxs.standard.home.channel.searchperson.SearchPersonActivity;
import com.alvavio.thxs.standard.home.channel.searchperson.SearchPersonActivity_MembersInjector;
import com.alvavio.thxs.standard.home.channel.shopbuy.ShopBuyActivity;
import com.alvavio.thxs.standard.home.channel.shopbuy.ShopBuyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerChannelComponent implements ChannelComponent {
  /**
   * Exposes AppComponent.getRetrofit as a Provider so it can head the factory chain below.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<ChannelModel> provideChannelListModelProvider;

  private Provider<ChannelPresenter> provideChannelListPresenterProvider;

  private MembersInjector<ShopBuyActivity> shopBuyActivityMembersInjector;

  private MembersInjector<BrandPublishActivity> brandPublishActivityMembersInjector;

  private MembersInjector<LocalLifeActivity> localLifeActivityMembersInjector;

  private MembersInjector<SearchPersonActivity> searchPersonActivityMembersInjector;

  /**
   * Private, so build is the only way in, and build has already checked the builder.
   */
  private DaggerChannelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factory captures builder.appComponent at initialize time. build has already
    // guaranteed it is non-null.
    this.getRetrofitProvider = new Factory<Retrofit>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Retrofit get() {
            // Throws NullPointerException with this message if the AppComponent returns a null
            // Retrofit.
            return Preconditions.checkNotNull(
          appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters: each provider is built from the one on the line before, so a factory must
    // come after the provider it takes. The BaseModule factories receive channelModule because
    // ChannelModule extends BaseModule.
    this.provideRetrofitAPIProvider = BaseModule_ProvideRetrofitAPIFactory.create(builder.channelModule, getRetrofitProvider);
    this.provideNetworkAPIProvider = BaseModule_ProvideNetworkAPIFactory.create(builder.channelModule, provideRetrofitAPIProvider);
    this.provideChannelListModelProvider = ChannelModule_ProvideChannelListModelFactory.create(builder.channelModule, provideNetworkAPIProvider);
    this.provideChannelListPresenterProvider = ChannelModule_ProvideChannelListPresenterFactory.create(builder.channelModule, provideChannelListModelProvider);
    // All four injectors share one presenter provider, so they all resolve presenters the same
    // way.
    this.shopBuyActivityMembersInjector = ShopBuyActivity_MembersInjector.create(provideChannelListPresenterProvider);
    this.brandPublishActivityMembersInjector = BrandPublishActivity_MembersInjector.create(provideChannelListPresenterProvider);
    this.localLifeActivityMembersInjector = LocalLifeActivity_MembersInjector.create(provideChannelListPresenterProvider);
    this.searchPersonActivityMembersInjector = SearchPersonActivity_MembersInjector.create(provideChannelListPresenterProvider);
  }

  @Override
  public void inject(ShopBuyActivity shopBuyActivity) {
    shopBuyActivityMembersInjector.injectMembers(shopBuyActivity);
  }

  @Override
  public void inject(BrandPublishActivity brandPublishActivity) {
    brandPublishActivityMembersInjector.injectMembers(brandPublishActivity);
  }

  @Override
  public void inject(LocalLifeActivity localLifeActivity) {
    localLifeActivityMembersInjector.injectMembers(localLifeActivity);
  }

  @Override
  public void inject(SearchPersonActivity searchPersonActivity) {
    searchPersonActivityMembersInjector.injectMembers(searchPersonActivity);
  }

  public static final class Builder {
    private ChannelModule channelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ChannelModule is optional and defaults to a new instance. AppComponent has no default, so
     * leaving it unset fails here with an IllegalStateException.
     */
    public ChannelComponent build() {
      if (channelModule == null) {
        this.channelModule = new ChannelModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelComponent(this);
    }

    public Builder channelModule(ChannelModule channelModule) {
      // Rejects null at once, so a bad argument fails in the setter rather than in build.
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
