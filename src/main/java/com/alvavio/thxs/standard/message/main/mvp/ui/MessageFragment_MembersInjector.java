/*
 * Sets MessageFragment.presenter from a Provider for Dagger. injectMembers rejects a null
 * fragment, while the static injectPresenter makes the same assignment without that check.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the provider again, so the presenter's scoping decides whether instances
    // are shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MessageFragment instance,
      Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
