/*
 * Adapts ChannelModule.provideChannelListModel to a Provider so the component can get a
 * ChannelModel on demand. Each get first pulls a NetworkAPI from apiProvider, then calls the
 * module method. As a result, every call yields a new model.
 */
package com.alvavio.thxs.standard.home.channel.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModule_ProvideChannelListModelFactory implements Factory<ChannelModel> {
  private final ChannelModule module;

  private final Provider<NetworkAPI> apiProvider;

  public ChannelModule_ProvideChannelListModelFactory(
      ChannelModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelModel get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideChannelListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component uses it to wire the chain.
   */
  public static Factory<ChannelModel> create(
      ChannelModule module, Provider<NetworkAPI> apiProvider) {
    return new ChannelModule_ProvideChannelListModelFactory(module, apiProvider);
  }
}
