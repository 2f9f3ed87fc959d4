/*
 * Dagger factory that turns a MessageDetailsModule and a NetworkAPI provider into
 * MessageDetailsModel instances; get asks apiProvider first and passes the result to the module
 * method.
 */
package com.alvavio.thxs.standard.message.details.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.message.details.mvp.model.MessageDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MessageDetailsModel. Every get() calls the module method again with a fresh NetworkAPI from
 * apiProvider, and nothing is cached here.
 */
public final class MessageDetailsModule_ProvideMessageDetailsModelFactory implements Factory<MessageDetailsModel> {
  /**
   * Stored as given; a null module only fails, with NullPointerException, when get() runs.
   */
  private final MessageDetailsModule module;

  private final Provider<NetworkAPI> apiProvider;

  public MessageDetailsModule_ProvideMessageDetailsModelFactory(
      MessageDetailsModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageDetailsModel get() {
    // A null from provideMessageDetailsModel throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideMessageDetailsModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static Factory<MessageDetailsModel> create(
      MessageDetailsModule module, Provider<NetworkAPI> apiProvider) {
    return new MessageDetailsModule_ProvideMessageDetailsModelFactory(module, apiProvider);
  }
}
