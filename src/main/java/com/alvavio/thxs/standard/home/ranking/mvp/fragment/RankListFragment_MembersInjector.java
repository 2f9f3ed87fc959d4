/*
 * Dagger members injector that fills RankListFragment's package-visible presenter field from a
 * Provider. injectMembers rejects a null instance first, and the static injectPresenter writes the
 * same field without needing an injector object.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.fragment;

import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RankListFragment_MembersInjector implements MembersInjector<RankListFragment> {
  private final Provider<RankPresenter> presenterProvider;

  public RankListFragment_MembersInjector(Provider<RankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankListFragment> create(
      Provider<RankPresenter> presenterProvider) {
    return new RankListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankListFragment instance) {
    // Throws NullPointerException with this message before any field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RankListFragment instance,
      Provider<RankPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
