/*
 * Fills the presenter field of MineAttentionActivity from a Provider, so the component can set the
 * field on an activity that already exists. injectMembers first rejects a null activity; the
 * static injectPresenter assigns the same field without that check.
 */
package com.alvavio.thxs.standard.mine.attention;

import com.alvavio.thxs.standard.mine.attention.mvp.presenter.AttentionPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineAttentionActivity_MembersInjector implements MembersInjector<MineAttentionActivity> {
  private final Provider<AttentionPresenter> presenterProvider;

  public MineAttentionActivity_MembersInjector(Provider<AttentionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineAttentionActivity> create(
      Provider<AttentionPresenter> presenterProvider) {
    return new MineAttentionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineAttentionActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether the presenter is a new instance depends on
    // that provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineAttentionActivity instance,
      Provider<AttentionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
