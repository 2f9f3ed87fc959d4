/*
 * Sets the presenter field of a UserRankActivity from a Dagger Provider. create wraps a provider
 * in an injector. Its injectMembers rejects a null activity and then assigns a value taken from
 * the provider. injectPresenter does the same assignment as a static call, without the null check.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UserRankActivity_MembersInjector implements MembersInjector<UserRankActivity> {
  /**
   * Asked for a value on every injection, not once when the injector is built.
   */
  private final Provider<MoneyPresenter> presenterProvider;

  public UserRankActivity_MembersInjector(Provider<MoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserRankActivity> create(
      Provider<MoneyPresenter> presenterProvider) {
    return new UserRankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserRankActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserRankActivity instance,
      Provider<MoneyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
