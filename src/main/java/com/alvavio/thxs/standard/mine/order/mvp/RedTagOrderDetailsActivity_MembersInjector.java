/*
 * Fills RedTagOrderDetailsActivity's package-visible presenter field from a
 * Provider<OrderPresenter>: each injectMembers call rejects a null activity with
 * NullPointerException, then asks the provider for a presenter and assigns it. The static
 * injectPresenter does the same assignment for a given instance without the null check.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RedTagOrderDetailsActivity_MembersInjector
    implements MembersInjector<RedTagOrderDetailsActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public RedTagOrderDetailsActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedTagOrderDetailsActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new RedTagOrderDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedTagOrderDetailsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RedTagOrderDetailsActivity instance, Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
