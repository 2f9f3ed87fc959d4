/*
 * Adapts OrderModule.provideOrderListPresenter into a Factory. Each get call fetches an OrderModel
 * from the upstream provider, passes it to the module, and rejects a null presenter. Nothing is
 * cached, so repeated calls give distinct presenters.
 */
package com.alvavio.thxs.standard.mine.order.di.module;

import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderModule_ProvideOrderListPresenterFactory implements Factory<OrderPresenter> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderListPresenterFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPresenter get() {
    // modelProvider.get runs before the module method. When that provider is the model factory,
    // every presenter receives a newly built model.
    return Preconditions.checkNotNull(
        module.provideOrderListPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that DaggerOrderComponent uses to chain this factory after the model
   * factory.
   */
  public static Factory<OrderPresenter> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderListPresenterFactory(module, modelProvider);
  }
}
