/*
 * Fills HuntersIncomeActivity's presenter field. injectMembers rejects a null activity with
 * NullPointerException, then injectPresenter takes one presenter from the provider and assigns it
 * directly to the package-private field, which works only because both classes share a package.
 * Each injection asks the provider again, so injecting twice replaces the presenter.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HuntersIncomeActivity_MembersInjector implements MembersInjector<HuntersIncomeActivity> {
  private final Provider<ShareMoneyPresenter> presenterProvider;

  public HuntersIncomeActivity_MembersInjector(Provider<ShareMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HuntersIncomeActivity> create(
      Provider<ShareMoneyPresenter> presenterProvider) {
    return new HuntersIncomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HuntersIncomeActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(HuntersIncomeActivity instance,
      Provider<ShareMoneyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
