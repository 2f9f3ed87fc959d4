/*
 * Supplies LoginActivity's injected presenter field from a Provider, as the Dagger MembersInjector
 * for that activity.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // injectMembers rejects a null activity, while the static injectPresenter below assigns
    // without that check.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call takes whatever the provider returns from get(); whether that is a shared or new
    // presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
