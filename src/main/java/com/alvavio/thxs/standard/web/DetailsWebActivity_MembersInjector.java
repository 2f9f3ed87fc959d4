/*
 * Sets DetailsWebActivity.presenter from a provider, either through the injector instance
 * DaggerWordComponent holds or through the static injectPresenter.
 */
package com.alvavio.thxs.standard.web;

import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Assigns presenter directly, so DetailsWebActivity.presenter must stay non-private.
 */
public final class DetailsWebActivity_MembersInjector implements MembersInjector<DetailsWebActivity> {
  /**
   * get() is called once per injection, so unscoped providers build a new presenter each time.
   */
  private final Provider<WordPresenter> presenterProvider;

  public DetailsWebActivity_MembersInjector(Provider<WordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsWebActivity> create(
      Provider<WordPresenter> presenterProvider) {
    return new DetailsWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailsWebActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DetailsWebActivity instance,
      Provider<WordPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails with a plain
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
