/*
 * Dagger factory that turns a MessageDetailsModule and a model provider into
 * MessageDetailsPresenter instances; get pulls a model first, which in turn may pull its own
 * inputs, then hands it to the module method.
 */
package com.alvavio.thxs.standard.message.details.di.module;

import com.alvavio.thxs.standard.message.details.mvp.model.MessageDetailsModel;
import com.alvavio.thxs.standard.message.details.mvp.presenter.MessageDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for MessageDetailsPresenter. Every get() calls the module method again with a fresh MessageDetailsModel from
 * modelProvider, and nothing is cached here.
 */
public final class MessageDetailsModule_ProvideMessageDetailsPresenterFactory implements Factory<MessageDetailsPresenter> {
  /**
   * Stored without a null check; a null module only fails when get() runs.
   */
  private final MessageDetailsModule module;

  private final Provider<MessageDetailsModel> modelProvider;

  public MessageDetailsModule_ProvideMessageDetailsPresenterFactory(
      MessageDetailsModule module, Provider<MessageDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailsPresenter get() {
    // A null presenter from the module method throws NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.provideMessageDetailsPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as the constructor; the model provider is passed unchanged.
   */
  public static Factory<MessageDetailsPresenter> create(
      MessageDetailsModule module, Provider<MessageDetailsModel> modelProvider) {
    return new MessageDetailsModule_ProvideMessageDetailsPresenterFactory(module, modelProvider);
  }
}
