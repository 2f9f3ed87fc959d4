/*
 * Sets QcCodeActivity's presenter field from a Provider of CodePresenter. create wraps the
 * provider, and injectMembers checks that the activity is non-null before assigning a presenter
 * taken from the provider.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QcCodeActivity_MembersInjector implements MembersInjector<QcCodeActivity> {
  private final Provider<CodePresenter> presenterProvider;

  public QcCodeActivity_MembersInjector(Provider<CodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QcCodeActivity> create(Provider<CodePresenter> presenterProvider) {
    return new QcCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QcCodeActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(QcCodeActivity instance,
      Provider<CodePresenter> presenterProvider) {
    // Unlike injectMembers, this static form does no null check, so a null instance throws
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
