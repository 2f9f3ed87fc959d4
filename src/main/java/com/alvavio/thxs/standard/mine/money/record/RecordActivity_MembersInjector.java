/*
 * Fills RecordActivity's presenter field from a Provider of MoneyPresenter. create wraps the
 * provider, and injectMembers rejects a null activity before assigning presenterProvider.get() to
 * the field. injectPresenter does the assignment alone for callers that already hold a provider.
 */
package com.alvavio.thxs.standard.mine.money.record;

import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<MoneyPresenter> presenterProvider;

  public RecordActivity_MembersInjector(Provider<MoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordActivity> create(
      Provider<MoneyPresenter> presenterProvider) {
    return new RecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(RecordActivity instance,
      Provider<MoneyPresenter> presenterProvider) {
    // Each call takes a fresh get() from the provider; whether that gives a new presenter depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
