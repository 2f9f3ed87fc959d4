/*
 * Sets a HobbiesActivity's presenter field from a Provider given at construction. injectMembers
 * throws NullPointerException for a null activity, then takes a presenter from the provider. The
 * static injectPresenter makes the same assignment without the null check. Direct assignment works
 * because the field is package-visible and this class shares the package.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HobbiesActivity_MembersInjector implements MembersInjector<HobbiesActivity> {
  private final Provider<MineCenterPresenter> presenterProvider;

  public HobbiesActivity_MembersInjector(Provider<MineCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HobbiesActivity> create(
      Provider<MineCenterPresenter> presenterProvider) {
    return new HobbiesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HobbiesActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      HobbiesActivity instance, Provider<MineCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
