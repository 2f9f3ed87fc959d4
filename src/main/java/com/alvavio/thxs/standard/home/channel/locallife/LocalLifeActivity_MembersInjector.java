/*
 * Sets LocalLifeActivity's presenter field to a ChannelPresenter from the provider, on an activity
 * that already exists. injectMembers throws a NullPointerException for a null activity. The static
 * injectPresenter makes the same assignment without that check.
 */
package com.alvavio.thxs.standard.home.channel.locallife;

import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter field of LocalLifeActivity from the provider.
 */
public final class LocalLifeActivity_MembersInjector implements MembersInjector<LocalLifeActivity> {
  /**
   * Read at each injection, not at construction.
   */
  private final Provider<ChannelPresenter> presenterProvider;

  public LocalLifeActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalLifeActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new LocalLifeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalLifeActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LocalLifeActivity instance, Provider<ChannelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
