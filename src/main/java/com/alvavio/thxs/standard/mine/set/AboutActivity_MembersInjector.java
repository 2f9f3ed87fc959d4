/*
 * Dagger MembersInjector for AboutActivity that fills its presenter field from a Provider of
 * MainPresenter. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectPresenter skips that check and assigns directly. Each call asks the provider again,
 * so whether the activity gets a new or a shared presenter depends on the provider's scope.
 */
package com.alvavio.thxs.standard.mine.set;

import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public AboutActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<MainPresenter> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AboutActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
