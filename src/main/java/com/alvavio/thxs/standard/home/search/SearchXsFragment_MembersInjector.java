/*
 * Sets SearchXsFragment's presenter field from a Provider, either through an injector instance or
 * through the static injectPresenter helper. injectMembers rejects a null fragment with a
 * NullPointerException, but injectPresenter has no such check. Every call asks the provider again,
 * so whether fragments share one presenter depends on the provider's scope.
 */
package com.alvavio.thxs.standard.home.search;

import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchXsFragment_MembersInjector implements MembersInjector<SearchXsFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchXsFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchXsFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchXsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchXsFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SearchXsFragment instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
