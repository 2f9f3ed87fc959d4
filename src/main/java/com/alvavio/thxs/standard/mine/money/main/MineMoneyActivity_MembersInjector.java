/*
 * Sets MineMoneyActivity's presenter field from a Provider of MoneyPresenter, either through
 * injectMembers on a supplied instance or through the static injectPresenter.
 */
package com.alvavio.thxs.standard.mine.money.main;

import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineMoneyActivity_MembersInjector implements MembersInjector<MineMoneyActivity> {
  private final Provider<MoneyPresenter> presenterProvider;

  public MineMoneyActivity_MembersInjector(Provider<MoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineMoneyActivity> create(
      Provider<MoneyPresenter> presenterProvider) {
    return new MineMoneyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineMoneyActivity instance) {
    // A null activity fails right away with the given message instead of at the field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineMoneyActivity instance,
      Provider<MoneyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
