/*
 * Sets RedPackActivity's presenter field from a Provider of CodePresenter. injectMembers rejects a
 * null activity with a NullPointerException and then takes a presenter from the provider, while
 * the static injectPresenter does the same assignment without the null check.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RedPackActivity_MembersInjector implements MembersInjector<RedPackActivity> {
  private final Provider<CodePresenter> presenterProvider;

  public RedPackActivity_MembersInjector(Provider<CodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPackActivity> create(
      Provider<CodePresenter> presenterProvider) {
    return new RedPackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPackActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RedPackActivity instance, Provider<CodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
