/*
 * Gives MainActivity its presenter. injectMembers checks the activity for null and then assigns
 * whatever the provider returns; the static injectPresenter does the same without the null check.
 */
package com.alvavio.thxs.standard.main;

import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Assigns presenter directly, so MainActivity.presenter must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Calls get() on every injection, so re-injecting replaces the presenter with what the
    // provider yields then.
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check on instance, so a null activity fails with a NullPointerException instead of the
   * named message.
   */
  public static void injectPresenter(MainActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
