/*
 * Assembles the object graph for the order activities. The Builder collects an AppComponent and an
 * OrderModule, and initialize then chains providers from the app's Retrofit through RetrofitAPI
 * and NetworkAPI to OrderModel and OrderPresenter. Each inject method passes its activity to a
 * members injector backed by that one presenter provider. No provider here is wrapped in a cache,
 * and the order factories call their module method on every get, so each request yields a new
 * model and presenter. build requires an AppComponent; the module is created when none is given.
 */
package com.alvavio.thxs.standard.mine.order.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule_ProvideOrderListModelFactory;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule_ProvideOrderListPresenterFactory;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderActivity;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderHistoryActivity;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderHistoryActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.order.mvp.RedSeiorityActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedSeiorityActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Adapts AppComponent.getRetrofit into a Provider so that the module factories can depend on it
   * like any other binding.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<OrderModel> provideOrderListModelProvider;

  private Provider<OrderPresenter> provideOrderListPresenterProvider;

  private MembersInjector<MineOrderActivity> mineOrderActivityMembersInjector;

  private MembersInjector<MineOrderHistoryActivity> mineOrderHistoryActivityMembersInjector;

  private MembersInjector<RedSeiorityActivity> redSeiorityActivityMembersInjector;

  private MembersInjector<RedTagOrderDetailsActivity> redTagOrderDetailsActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Read from the builder once, while initialize runs; setting a different app component
          // on the builder afterwards does not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Throws a NullPointerException with this message if the app component returns null,
            // so the failure appears here and not deeper in the chain.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order of these assignments matters. Each factory receives the provider field assigned
    // before it, so moving a line above its dependency would hand a null provider to that factory.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.orderModule, getRetrofitProvider);

    // The BaseModule factories take orderModule because OrderModule extends BaseModule; that one
    // instance serves both sets of bindings.
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.orderModule, provideRetrofitAPIProvider);

    this.provideOrderListModelProvider =
        OrderModule_ProvideOrderListModelFactory.create(
            builder.orderModule, provideNetworkAPIProvider);

    this.provideOrderListPresenterProvider =
        OrderModule_ProvideOrderListPresenterFactory.create(
            builder.orderModule, provideOrderListModelProvider);

    // All four injectors share the same presenter provider, so each activity type is fed by the
    // same chain of factories.
    this.mineOrderActivityMembersInjector =
        MineOrderActivity_MembersInjector.create(provideOrderListPresenterProvider);

    this.mineOrderHistoryActivityMembersInjector =
        MineOrderHistoryActivity_MembersInjector.create(provideOrderListPresenterProvider);

    this.redSeiorityActivityMembersInjector =
        RedSeiorityActivity_MembersInjector.create(provideOrderListPresenterProvider);

    this.redTagOrderDetailsActivityMembersInjector =
        RedTagOrderDetailsActivity_MembersInjector.create(provideOrderListPresenterProvider);
  }

  /**
   * Each inject overload only delegates to the injector built for that activity type in
   * initialize.
   */
  @Override
  public void inject(MineOrderActivity mineOrderActivity) {
    mineOrderActivityMembersInjector.injectMembers(mineOrderActivity);
  }

  @Override
  public void inject(MineOrderHistoryActivity mineOrderHistoryActivity) {
    mineOrderHistoryActivityMembersInjector.injectMembers(mineOrderHistoryActivity);
  }

  @Override
  public void inject(RedSeiorityActivity redSeiorityActivity) {
    redSeiorityActivityMembersInjector.injectMembers(redSeiorityActivity);
  }

  @Override
  public void inject(RedTagOrderDetailsActivity redTagOrderDetailsActivity) {
    redTagOrderDetailsActivityMembersInjector.injectMembers(redTagOrderDetailsActivity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    /**
     * Private, so instances are only obtained through builder().
     */
    private Builder() {}

    /**
     * A missing module is replaced with a new OrderModule, but a missing app component throws an
     * IllegalStateException naming the AppComponent class.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      // Rejects null at the moment it is set, not later at build time.
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
