/*
 * Dagger MembersInjector that fills ZfbIdentyActivity's package-visible presenter field from a
 * Provider. injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter makes the same assignment without that check. Each call asks the provider again,
 * so whether activities share a presenter depends on how it is bound.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ZfbIdentyActivity_MembersInjector implements MembersInjector<ZfbIdentyActivity> {
  private final Provider<ZfbIdentyPresenter> presenterProvider;

  public ZfbIdentyActivity_MembersInjector(Provider<ZfbIdentyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZfbIdentyActivity> create(
      Provider<ZfbIdentyPresenter> presenterProvider) {
    return new ZfbIdentyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZfbIdentyActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ZfbIdentyActivity instance,
      Provider<ZfbIdentyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
