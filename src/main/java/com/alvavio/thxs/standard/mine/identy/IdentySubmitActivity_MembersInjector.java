/*
 * Assigns the activity's presenter field from a Provider of IdentyPresenter, as a Dagger
 * MembersInjector. injectMembers rejects a null activity with NullPointerException. Both it and
 * the static injectPresenter call the provider's get() on each injection, so whether the presenter
 * instance is shared depends on that provider.
 */
package com.alvavio.thxs.standard.mine.identy;

import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentySubmitActivity_MembersInjector implements MembersInjector<IdentySubmitActivity> {
  private final Provider<IdentyPresenter> presenterProvider;

  public IdentySubmitActivity_MembersInjector(Provider<IdentyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentySubmitActivity> create(
      Provider<IdentyPresenter> presenterProvider) {
    return new IdentySubmitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentySubmitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(IdentySubmitActivity instance,
      Provider<IdentyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
