/*
 * Dagger members injector for MessageConversationActivity: it fills the activity's presenter field
 * from a Provider of MessageDetailsPresenter. injectMembers rejects a null activity before
 * assigning, whereas the static injectPresenter assigns without that check. Each call asks the
 * provider again, so whether instances are shared depends on how the provider is bound.
 */
package com.alvavio.thxs.standard.message.details.mvp.ui;

import com.alvavio.thxs.standard.message.details.mvp.presenter.MessageDetailsPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageConversationActivity_MembersInjector implements MembersInjector<MessageConversationActivity> {
  private final Provider<MessageDetailsPresenter> presenterProvider;

  public MessageConversationActivity_MembersInjector(
      Provider<MessageDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageConversationActivity> create(
      Provider<MessageDetailsPresenter> presenterProvider) {
    return new MessageConversationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageConversationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is written directly, so presenter must stay non-private and reachable from this
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MessageConversationActivity instance,
      Provider<MessageDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
