/*
 * Fills RedSeiorityActivity's presenter field, an OrderPresenter, from a Provider. The field stays
 * unset until injectMembers, or injectPresenter, is called, so the activity must be injected
 * before it uses presenter.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RedSeiorityActivity_MembersInjector implements MembersInjector<RedSeiorityActivity> {
  /**
   * Called once for each injection; this provider's scope decides whether two calls share a
   * presenter.
   */
  private final Provider<OrderPresenter> presenterProvider;

  public RedSeiorityActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedSeiorityActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new RedSeiorityActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null instance. Each call takes a new value from the provider.
   */
  @Override
  public void injectMembers(RedSeiorityActivity instance) {
    // Rejects a null activity up front, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Takes the provider as a parameter and skips the null check, so a null instance throws at the
   * assignment instead.
   */
  public static void injectPresenter(RedSeiorityActivity instance, Provider<OrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
