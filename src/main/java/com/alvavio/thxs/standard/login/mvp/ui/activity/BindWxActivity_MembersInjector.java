/*
 * Sets the presenter field of a BindWxActivity from a Provider, calling get() on it each time.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter assigns without that check. The field is package-visible in the activity, which
 * lets this class assign it directly.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWxActivity_MembersInjector implements MembersInjector<BindWxActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public BindWxActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindWxActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new BindWxActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindWxActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BindWxActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
