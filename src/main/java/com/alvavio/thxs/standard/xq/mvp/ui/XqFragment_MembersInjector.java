/*
 * Dagger members injector that fills XqFragment's @Inject presenter field from a provider.
 * injectMembers rejects a null fragment before assigning. The static injectPresenter assigns the
 * same field without that check.
 */
package com.alvavio.thxs.standard.xq.mvp.ui;

import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class XqFragment_MembersInjector implements MembersInjector<XqFragment> {
  private final Provider<XqPresenter> presenterProvider;

  public XqFragment_MembersInjector(Provider<XqPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<XqFragment> create(Provider<XqPresenter> presenterProvider) {
    return new XqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(XqFragment instance) {
    // A null fragment fails here with this message instead of at the field assignment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the provider again. With unscoped bindings, that builds a new presenter
    // and a new model.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(XqFragment instance, Provider<XqPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
