/*
 * Fills HomeRedBannerActivity's @Inject presenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and takes a presenter from the provider on each call.
 * The static injectPresenter makes the same assignment without that null check.
 */
package com.alvavio.thxs.standard.store.homered;

import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeRedBannerActivity_MembersInjector implements MembersInjector<HomeRedBannerActivity> {
  private final Provider<HomeRedPresenter> presenterProvider;

  public HomeRedBannerActivity_MembersInjector(Provider<HomeRedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRedBannerActivity> create(
      Provider<HomeRedPresenter> presenterProvider) {
    return new HomeRedBannerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeRedBannerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HomeRedBannerActivity instance,
      Provider<HomeRedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
