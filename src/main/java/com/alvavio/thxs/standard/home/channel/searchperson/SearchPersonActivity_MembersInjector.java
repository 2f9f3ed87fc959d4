/*
 * Sets SearchPersonActivity's presenter field to a ChannelPresenter from the provider, on an
 * activity that already exists. injectMembers throws a NullPointerException for a null activity.
 * The static injectPresenter makes the same assignment without that check.
 */
package com.alvavio.thxs.standard.home.channel.searchperson;

import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter field of SearchPersonActivity from the provider.
 */
public final class SearchPersonActivity_MembersInjector implements MembersInjector<SearchPersonActivity> {
  /**
   * Read at each injection, not at construction.
   */
  private final Provider<ChannelPresenter> presenterProvider;

  public SearchPersonActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPersonActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new SearchPersonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPersonActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SearchPersonActivity instance, Provider<ChannelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
