/*
 * Wraps MessageModule.provideMessagePresenter as a Factory. Suppose modelProvider is a
 * MessageModule_ProvideMessageModelFactory. Then one get() here runs both module methods in turn:
 * a NetworkAPI is taken, wrapped in a new MessageModelImpl, and that is wrapped in a new
 * MessagePresenterImpl.
 */
package com.alvavio.thxs.standard.message.main.di.module;

import com.alvavio.thxs.standard.message.main.mvp.model.MessageModel;
import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MessagePresenter. Every get() calls the module method again with a fresh MessageModel from
 * modelProvider, and nothing is cached here.
 */
public final class MessageModule_ProvideMessagePresenterFactory implements Factory<MessagePresenter> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessagePresenterFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessagePresenter get() {
    // A null from the module method fails here with this message, so null never goes to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideMessagePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagePresenter> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessagePresenterFactory(module, modelProvider);
  }
}
