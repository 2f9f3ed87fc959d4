/*
 * Sets CameraIdentyActivity's presenter field from a Provider. This works because the field is
 * package-private and this class is in the same package. Each injection calls get() once. Whether
 * that gives a new or a shared presenter depends on the provider.
 */
package com.alvavio.thxs.standard.mine.identy;

import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraIdentyActivity_MembersInjector implements MembersInjector<CameraIdentyActivity> {
  private final Provider<IdentyPresenter> presenterProvider;

  public CameraIdentyActivity_MembersInjector(Provider<IdentyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraIdentyActivity> create(
      Provider<IdentyPresenter> presenterProvider) {
    return new CameraIdentyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraIdentyActivity instance) {
    // Fails at once with a clear message instead of a bare NullPointerException on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that injects into a given instance without building an injector object.
   */
  public static void injectPresenter(
      CameraIdentyActivity instance, Provider<IdentyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
