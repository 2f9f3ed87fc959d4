/*
 * Fills HomeRedActivity's @Inject presenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and asks the provider for a presenter on each call. The
 * static injectPresenter does the same assignment without the null check.
 */
package com.alvavio.thxs.standard.store.homered;

import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeRedActivity_MembersInjector implements MembersInjector<HomeRedActivity> {
  private final Provider<HomeRedPresenter> presenterProvider;

  public HomeRedActivity_MembersInjector(Provider<HomeRedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRedActivity> create(
      Provider<HomeRedPresenter> presenterProvider) {
    return new HomeRedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeRedActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HomeRedActivity instance,
      Provider<HomeRedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
