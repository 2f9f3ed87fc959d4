/*
 * Sets the presenter field of ClassifyDetailsActivity from a Dagger provider. injectMembers
 * rejects a null activity with a NullPointerException, while the static injectPresenter assigns
 * the field without that check. create only wraps the provider in a new injector.
 */
package com.alvavio.thxs.standard.home.classifydetails;

import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailsActivity_MembersInjector implements MembersInjector<ClassifyDetailsActivity> {
  private final Provider<classifydetailsPresenter> presenterProvider;

  public ClassifyDetailsActivity_MembersInjector(Provider<classifydetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassifyDetailsActivity> create(
      Provider<classifydetailsPresenter> presenterProvider) {
    return new ClassifyDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls presenterProvider.get() on each injection, so whether repeated injections share one
    // presenter depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ClassifyDetailsActivity instance, Provider<classifydetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
