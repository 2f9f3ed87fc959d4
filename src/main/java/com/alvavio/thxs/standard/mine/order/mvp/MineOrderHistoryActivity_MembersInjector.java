/*
 * Fills the presenter field of MineOrderHistoryActivity from a provider, asking the provider once
 * for each injection.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineOrderHistoryActivity_MembersInjector implements MembersInjector<MineOrderHistoryActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public MineOrderHistoryActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineOrderHistoryActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new MineOrderHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineOrderHistoryActivity instance) {
    // injectMembers rejects a null activity with a NullPointerException; the static
    // injectPresenter below sets the field without that check.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineOrderHistoryActivity instance,
      Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
