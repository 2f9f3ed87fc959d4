/*
 * Gives JxzXsActivity its presenter field from a Provider<StoreMainPresenter>. injectMembers
 * throws NullPointerException for a null activity and then assigns presenterProvider.get(). The
 * static injectPresenter makes the same assignment without the null check. Each call asks the
 * provider again, so whether two activities share one presenter depends on the provider.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class JxzXsActivity_MembersInjector implements MembersInjector<JxzXsActivity> {
  private final Provider<StoreMainPresenter> presenterProvider;

  public JxzXsActivity_MembersInjector(Provider<StoreMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JxzXsActivity> create(
      Provider<StoreMainPresenter> presenterProvider) {
    return new JxzXsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JxzXsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(JxzXsActivity instance,
      Provider<StoreMainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
