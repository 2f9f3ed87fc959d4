/*
 * Dagger members injector that sets SplashActivity.presenter from a Provider<MainPresenter>.
 * create() wraps the provider. injectMembers rejects a null activity before assigning the
 * provider's result. The static injectPresenter does the same assignment without the null check.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SplashActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
