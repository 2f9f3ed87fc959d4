/*
 * Dagger member injector for ShopBuyActivity that keeps a ChannelPresenter provider and, on each
 * injectMembers call, hands the activity and that provider to
 * LocalLifeActivity_MembersInjector.injectPresenter.
 */
package com.alvavio.thxs.standard.home.channel.shopbuy;

import com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivity_MembersInjector;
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

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShopBuyActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new ShopBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopBuyActivity instance) {
    // A null activity throws NullPointerException here, before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is LocalLifeActivity's, filled as its own injector fills it.
    LocalLifeActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
