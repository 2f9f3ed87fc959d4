/*
 * Dagger member injector that fills LoginFirstInfoActivity's package-visible presenter field from
 * a Provider; each injection call asks the provider again.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFirstInfoActivity_MembersInjector implements MembersInjector<LoginFirstInfoActivity> {
  private final Provider<MineCenterPresenter> presenterProvider;

  public LoginFirstInfoActivity_MembersInjector(Provider<MineCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFirstInfoActivity> create(
      Provider<MineCenterPresenter> presenterProvider) {
    return new LoginFirstInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFirstInfoActivity instance) {
    // Rejects a null activity with a descriptive exception instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance fails on the assignment.
   */
  public static void injectPresenter(
      LoginFirstInfoActivity instance, Provider<MineCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
