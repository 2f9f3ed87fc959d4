/*
 * Assigns TxActivity.presenter from a Provider. injectMembers rejects a null activity and then
 * calls presenterProvider.get(). The static injectPresenter does the same assignment without the
 * null check. create simply wraps a provider in a new injector.
 */
package com.alvavio.thxs.standard.mine.money.main;

import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TxActivity_MembersInjector implements MembersInjector<TxActivity> {
  private final Provider<MoneyPresenter> presenterProvider;

  public TxActivity_MembersInjector(Provider<MoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TxActivity> create(
      Provider<MoneyPresenter> presenterProvider) {
    return new TxActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TxActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TxActivity instance,
      Provider<MoneyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
