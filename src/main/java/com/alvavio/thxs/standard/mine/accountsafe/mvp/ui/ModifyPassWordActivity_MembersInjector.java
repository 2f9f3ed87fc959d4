/*
 * Fills ModifyPassWordActivity's presenter field from a Provider. This is done either through an
 * instance from create used via injectMembers, or through the static injectPresenter. Each
 * injection calls get once and assigns the package-visible field directly.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassWordActivity_MembersInjector implements MembersInjector<ModifyPassWordActivity> {
  private final Provider<AccountSafePresenter> presenterProvider;

  public ModifyPassWordActivity_MembersInjector(Provider<AccountSafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPassWordActivity> create(
      Provider<AccountSafePresenter> presenterProvider) {
    return new ModifyPassWordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPassWordActivity instance) {
    // A null target is rejected before the provider is used; injectPresenter below assigns without
    // checking.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ModifyPassWordActivity instance,
      Provider<AccountSafePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
