/*
 * Gives StoreDetailsActivity its presenter field from a Provider<StoreMainPresenter>, the same
 * presenter type the list screen uses. injectMembers throws NullPointerException for a null
 * activity before assigning presenterProvider.get(). The static injectPresenter assigns without
 * that check. A new get() call is made on every injection.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreDetailsActivity_MembersInjector implements MembersInjector<StoreDetailsActivity> {
  private final Provider<StoreMainPresenter> presenterProvider;

  public StoreDetailsActivity_MembersInjector(Provider<StoreMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreDetailsActivity> create(
      Provider<StoreMainPresenter> presenterProvider) {
    return new StoreDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(StoreDetailsActivity instance,
      Provider<StoreMainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
