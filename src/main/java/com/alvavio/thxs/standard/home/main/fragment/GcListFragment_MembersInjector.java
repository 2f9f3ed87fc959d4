/*
 * Fills GcListFragment's package-visible presenter field from a Provider. injectMembers first
 * rejects a null instance and then sets the field, while the static injectPresenter sets the field
 * without that check. Each call takes a new value from the provider.
 */
package com.alvavio.thxs.standard.home.main.fragment;

import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GcListFragment_MembersInjector implements MembersInjector<GcListFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public GcListFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GcListFragment> create(Provider<HomePresenter> presenterProvider) {
    return new GcListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GcListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(GcListFragment instance,
      Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
