/*
 * Fills the presenter field of FindPassCodeActivity from a Provider, either through the instance
 * returned by create or through the static injectPresenter. Each injection calls the provider
 * once, so whether presenters are shared depends on that provider.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassCodeActivity_MembersInjector
    implements MembersInjector<FindPassCodeActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public FindPassCodeActivity_MembersInjector(Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPassCodeActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new FindPassCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPassCodeActivity instance) {
    // A null instance is rejected with a NullPointerException before the field is set. The static
    // injectPresenter performs no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindPassCodeActivity instance, Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
