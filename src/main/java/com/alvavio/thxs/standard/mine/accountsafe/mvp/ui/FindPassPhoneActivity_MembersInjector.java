/*
 * Fills FindPassPhoneActivity's presenter field from a Provider. This is done either through an
 * instance made by create and used via injectMembers, or through the static injectPresenter. Both
 * paths call get once per injection and write the package-visible field directly.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassPhoneActivity_MembersInjector implements MembersInjector<FindPassPhoneActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public FindPassPhoneActivity_MembersInjector(Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPassPhoneActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new FindPassPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPassPhoneActivity instance) {
    // A null target is rejected before the provider is asked for a presenter; the static
    // injectPresenter path has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FindPassPhoneActivity instance,
      Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
