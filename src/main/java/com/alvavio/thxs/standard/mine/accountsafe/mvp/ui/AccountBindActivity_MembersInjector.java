/*
 * Fills AccountBindActivity's presenter field from a Provider. create builds the injector around
 * the provider. injectMembers checks the activity for null and then assigns provider.get().
 * injectPresenter makes the same assignment statically, without the null check.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountBindActivity_MembersInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public AccountBindActivity_MembersInjector(Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new AccountBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // Fails fast with this explicit message instead of a bare NullPointerException on the field
    // write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AccountBindActivity instance,
      Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
