/*
 * Fills the presenter field of ChangePhoneVerifyActivity from a Provider, either through the
 * instance returned by create or through the static injectPresenter. Each injection calls the
 * provider once, so whether activities share a presenter depends on that provider.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneVerifyActivity_MembersInjector
    implements MembersInjector<ChangePhoneVerifyActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public ChangePhoneVerifyActivity_MembersInjector(
      Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneVerifyActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new ChangePhoneVerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneVerifyActivity instance) {
    // A null instance is rejected with a NullPointerException before any assignment. The static
    // injectPresenter skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChangePhoneVerifyActivity instance, Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
