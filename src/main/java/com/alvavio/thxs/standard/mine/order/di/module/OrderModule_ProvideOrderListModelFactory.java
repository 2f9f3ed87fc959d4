/*
 * Adapts OrderModule.provideOrderListModel into a Factory. Each get call first pulls a NetworkAPI
 * from the upstream provider, then asks the module for a model and rejects a null result. Nothing
 * is cached between calls.
 */
package com.alvavio.thxs.standard.mine.order.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderModule_ProvideOrderListModelFactory implements Factory<OrderModel> {
  private final OrderModule module;

  private final Provider<NetworkAPI> apiProvider;

  public OrderModule_ProvideOrderListModelFactory(
      OrderModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderModel get() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideOrderListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that DaggerOrderComponent uses to wire this factory to the NetworkAPI
   * provider.
   */
  public static Factory<OrderModel> create(OrderModule module, Provider<NetworkAPI> apiProvider) {
    return new OrderModule_ProvideOrderListModelFactory(module, apiProvider);
  }
}
