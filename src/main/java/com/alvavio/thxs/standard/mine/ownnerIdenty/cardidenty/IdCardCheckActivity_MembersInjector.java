/*
 * Fills the activity's presenter field from a Provider, either through injectMembers on an
 * instance or through the static injectPresenter helper. Each call asks the provider for a value,
 * so the provider's scope decides whether the same presenter is reused.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardCheckActivity_MembersInjector implements MembersInjector<IdCardCheckActivity> {
  private final Provider<ZfbIdentyPresenter> presenterProvider;

  public IdCardCheckActivity_MembersInjector(Provider<ZfbIdentyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdCardCheckActivity> create(
      Provider<ZfbIdentyPresenter> presenterProvider) {
    return new IdCardCheckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdCardCheckActivity instance) {
    // A null target fails at once with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(IdCardCheckActivity instance,
      Provider<ZfbIdentyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
