/*
 * Fills the presenter field of MineOrderActivity from a provider, asking the provider once for
 * each injection.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineOrderActivity_MembersInjector implements MembersInjector<MineOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public MineOrderActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineOrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new MineOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineOrderActivity instance) {
    // injectMembers rejects a null activity with a NullPointerException; injectPresenter sets the
    // field without that check.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineOrderActivity instance,
      Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
