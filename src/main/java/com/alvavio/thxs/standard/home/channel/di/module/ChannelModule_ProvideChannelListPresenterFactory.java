/*
 * Adapts ChannelModule.provideChannelListPresenter to a Provider so that members injectors can get
 * a ChannelPresenter. Each get resolves a ChannelModel through modelProvider, which in
 * DaggerChannelComponent is the model factory, then passes it to the module method. So each
 * presenter receives its own new model.
 */
package com.alvavio.thxs.standard.home.channel.di.module;

import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModule_ProvideChannelListPresenterFactory implements Factory<ChannelPresenter> {
  private final ChannelModule module;

  private final Provider<ChannelModel> modelProvider;

  public ChannelModule_ProvideChannelListPresenterFactory(
      ChannelModule module, Provider<ChannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChannelPresenter get() {
    // Fails with NullPointerException and this message if the module returns a null presenter.
    return Preconditions.checkNotNull(
        module.provideChannelListPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given module and model provider. DaggerChannelComponent calls
   * this once while wiring its providers.
   */
  public static Factory<ChannelPresenter> create(
      ChannelModule module, Provider<ChannelModel> modelProvider) {
    return new ChannelModule_ProvideChannelListPresenterFactory(module, modelProvider);
  }
}
