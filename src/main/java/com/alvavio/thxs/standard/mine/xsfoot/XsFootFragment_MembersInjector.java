/*
 * Sets the fragment's presenter field from a provider. Both the instance method and the static
 * method read a fresh value from presenterProvider.get().
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.XsFootPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class XsFootFragment_MembersInjector implements MembersInjector<XsFootFragment> {
  private final Provider<XsFootPresenter> presenterProvider;

  public XsFootFragment_MembersInjector(Provider<XsFootPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<XsFootFragment> create(Provider<XsFootPresenter> presenterProvider) {
    return new XsFootFragment_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null fragment before assigning the presenter.
   */
  @Override
  public void injectMembers(XsFootFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(XsFootFragment instance,
      Provider<XsFootPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
