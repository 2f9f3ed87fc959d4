/*
 * Dagger injector for DdFootFragment: it keeps a provider for XsFootPresenter and, on injection,
 * assigns the provider's value to the fragment's package-visible presenter field.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.XsFootPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DdFootFragment_MembersInjector implements MembersInjector<DdFootFragment> {
  private final Provider<XsFootPresenter> presenterProvider;

  public DdFootFragment_MembersInjector(Provider<XsFootPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DdFootFragment> create(
      Provider<XsFootPresenter> presenterProvider) {
    return new DdFootFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DdFootFragment instance) {
    // A null fragment fails fast with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that assigns the presenter without constructing an injector.
   */
  public static void injectPresenter(DdFootFragment instance,
      Provider<XsFootPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
