/*
 * Puts a MineCenterPresenter into LoginFirstAgeActivity's presenter field, asking the provider for
 * an instance on each injection. create wraps a provider in a new injector. injectMembers does the
 * assignment after rejecting a null activity, and the static injectPresenter does the same
 * assignment without that check.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFirstAgeActivity_MembersInjector implements MembersInjector<LoginFirstAgeActivity> {
  private final Provider<MineCenterPresenter> presenterProvider;

  public LoginFirstAgeActivity_MembersInjector(Provider<MineCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFirstAgeActivity> create(
      Provider<MineCenterPresenter> presenterProvider) {
    return new LoginFirstAgeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFirstAgeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LoginFirstAgeActivity instance, Provider<MineCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
