/*
 * Fills the presenter field of ChangePhoneSureActivity from a Provider, either through the
 * instance that create returns or through the static injectPresenter. Each path calls the provider
 * once per injection, so whether two activities share a presenter depends on that provider.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneSureActivity_MembersInjector
    implements MembersInjector<ChangePhoneSureActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public ChangePhoneSureActivity_MembersInjector(
      Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneSureActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new ChangePhoneSureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneSureActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched. The
    // static injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChangePhoneSureActivity instance, Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
