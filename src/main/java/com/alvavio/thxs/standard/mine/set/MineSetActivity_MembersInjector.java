/*
 * Puts a MainPresenter into MineSetActivity's package-private presenter field, which is why this
 * class sits in the same package. injectMembers rejects a null activity with a
 * NullPointerException and asks the provider for a value on each call; the static injectPresenter
 * does the same assignment without the null check.
 */
package com.alvavio.thxs.standard.mine.set;

import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineSetActivity_MembersInjector implements MembersInjector<MineSetActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MineSetActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineSetActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new MineSetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineSetActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MineSetActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
