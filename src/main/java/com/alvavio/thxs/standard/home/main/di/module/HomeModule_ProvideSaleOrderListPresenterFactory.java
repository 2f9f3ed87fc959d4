/*
 * Factory that supplies a HomePresenter by calling HomeModule.provideSaleOrderListPresenter with a
 * HomeModel from its provider. Because modelProvider is asked on every get, a chain with unscoped
 * bindings yields a new model and a new presenter each time.
 */
package com.alvavio.thxs.standard.home.main.di.module;

import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSaleOrderListPresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideSaleOrderListPresenterFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    // Rejects a null presenter from the module with the message shown.
    return Preconditions.checkNotNull(module.provideSaleOrderListPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideSaleOrderListPresenterFactory(module, modelProvider);
  }
}
