/*
 * Puts a Provider's MessagePresenter into the presenter field of MessageGcActivity. injectMembers
 * rejects a null activity.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageGcActivity_MembersInjector implements
    MembersInjector<MessageGcActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageGcActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageGcActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageGcActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageGcActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field with no null check; a null instance fails with a NullPointerException.
   */
  public static void injectPresenter(MessageGcActivity instance,
      Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
