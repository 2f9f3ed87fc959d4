/*
 * Sets the presenter field of a BindPhoneActivity from a Provider, calling get() on it each time.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter assigns without that check. The field is package-visible in the activity, which
 * lets this class assign it directly from the same package.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BindPhoneActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
