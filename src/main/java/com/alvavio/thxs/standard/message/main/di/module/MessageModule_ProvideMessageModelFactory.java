/*
 * Wraps MessageModule.provideMessageModel as a Factory, so the dependency graph can ask for a
 * MessageModel without knowing the module. The module and apiProvider are set once in the
 * constructor and reused by each get().
 */
package com.alvavio.thxs.standard.message.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.message.main.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MessageModel. Every get() calls the module method again with a fresh NetworkAPI from
 * apiProvider, and nothing is cached here.
 */
public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageModel> {
  private final MessageModule module;

  private final Provider<NetworkAPI> apiProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageModel get() {
    // If the module method returns null, the call fails here with a NullPointerException carrying
    // this message, so null never reaches code that uses MessageModel.
    return Preconditions.checkNotNull(
        module.provideMessageModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageModel> create(
      MessageModule module, Provider<NetworkAPI> apiProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, apiProvider);
  }
}
