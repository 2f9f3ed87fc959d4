/*
 * Dagger member injector that sets SearchShFragment's presenter field from a Provider. create
 * wraps a provider. injectMembers rejects a null fragment and then asks the provider for a
 * SearchPresenter, while the static injectPresenter makes the same assignment without the null
 * check. Whether each call yields a new presenter depends on how the provider is bound.
 */
package com.alvavio.thxs.standard.home.search;

import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchShFragment_MembersInjector implements MembersInjector<SearchShFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchShFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchShFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchShFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchShFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field has no access modifier, so this class, in the same package, can assign
    // it directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SearchShFragment instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
