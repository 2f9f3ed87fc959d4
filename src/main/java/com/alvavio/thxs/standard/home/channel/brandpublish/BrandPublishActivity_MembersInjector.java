/*
 * Member injector for BrandPublishActivity: it holds a Provider of ChannelPresenter and, when
 * asked to inject an activity, writes provider.get() into that activity's package-visible
 * presenter field.
 */
package com.alvavio.thxs.standard.home.channel.brandpublish;

import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BrandPublishActivity_MembersInjector implements MembersInjector<BrandPublishActivity> {
  /**
   * Queried again on every injection, so each call takes whatever the provider returns at that
   * moment.
   */
  private final Provider<ChannelPresenter> presenterProvider;

  public BrandPublishActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandPublishActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new BrandPublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandPublishActivity instance) {
    // A null activity fails here with this message before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field on the given activity from the given provider.
   */
  public static void injectPresenter(BrandPublishActivity instance, Provider<ChannelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
