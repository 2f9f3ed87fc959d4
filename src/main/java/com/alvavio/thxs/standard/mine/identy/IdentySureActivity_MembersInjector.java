/*
 * Sets IdentySureActivity's package-private presenter field from a Provider. DaggerIdentyComponent
 * creates one of these and calls injectMembers from its inject method. The direct field write
 * works because this class shares the activity's package.
 */
package com.alvavio.thxs.standard.mine.identy;

import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IdentySureActivity_MembersInjector implements MembersInjector<IdentySureActivity> {
  private final Provider<IdentyPresenter> presenterProvider;

  public IdentySureActivity_MembersInjector(Provider<IdentyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentySureActivity> create(
      Provider<IdentyPresenter> presenterProvider) {
    return new IdentySureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentySureActivity instance) {
    // Only injectMembers checks for a null activity. The static injectPresenter writes the field
    // without this check.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      IdentySureActivity instance, Provider<IdentyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
