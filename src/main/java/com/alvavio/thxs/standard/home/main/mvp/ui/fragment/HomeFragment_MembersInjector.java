/*
 * Assigns a HomePresenter, taken from an injected Provider, to the presenter field of a
 * HomeFragment. The instance method checks the fragment for null first, while the static helper
 * does the same assignment without that check.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.fragment;

import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; one injector holds one provider and can inject any number of
   * fragments, calling get once per fragment.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
