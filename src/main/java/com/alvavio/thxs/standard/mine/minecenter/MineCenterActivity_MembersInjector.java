/*
 * Fills MineCenterActivity's presenter field from a Provider. The activity must call
 * injectMembers, or something on the component that leads to it, before using presenter, because
 * nothing else sets the field here.
 */
package com.alvavio.thxs.standard.mine.minecenter;

import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineCenterActivity_MembersInjector implements MembersInjector<MineCenterActivity> {
  /**
   * Asked afresh on each injection; whether two calls share a presenter depends on this provider's
   * scope.
   */
  private final Provider<MineCenterPresenter> presenterProvider;

  public MineCenterActivity_MembersInjector(Provider<MineCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<MineCenterActivity> create(Provider<MineCenterPresenter> presenterProvider) {
    return new MineCenterActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null instance. Each call takes a new value from the provider.
   */
  @Override
  public void injectMembers(MineCenterActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectPresenter(MineCenterActivity instance, Provider<MineCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
