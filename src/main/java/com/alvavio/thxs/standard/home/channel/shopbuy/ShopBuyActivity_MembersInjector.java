package com.alvavio.thxs.standard.home.channel.shopbuy;

import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter field of ShopBuyActivity from the provider.
 */
public final class ShopBuyActivity_MembersInjector implements MembersInjector<ShopBuyActivity> {
  private final Provider<ChannelPresenter> presenterProvider;

  public ShopBuyActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopBuyActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new ShopBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopBuyActivity instance) {
    // A null activity is rejected with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, with no null check on the instance.
   */
  public static void injectPresenter(ShopBuyActivity instance, Provider<ChannelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
