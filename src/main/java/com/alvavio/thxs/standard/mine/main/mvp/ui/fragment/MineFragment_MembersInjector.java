package com.alvavio.thxs.standard.mine.main.mvp.ui.fragment;

import com.alvavio.thxs.standard.mine.main.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter field from the provider. The field must be non-private for this
 * class to assign it.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null instance. Each call takes a new value from the provider.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets presenter without the null check that injectMembers makes.
   */
  public static void injectPresenter(MineFragment instance, Provider<MinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
