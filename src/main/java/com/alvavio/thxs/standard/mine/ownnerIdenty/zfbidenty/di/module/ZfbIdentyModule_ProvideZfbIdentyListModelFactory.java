/*
 * Turns ZfbIdentyModule's model method into a Factory. get() pulls a NetworkAPI from its provider
 * and hands it to the module, and create() is the static entry point that DaggerZfbIdentyComponent
 * uses.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZfbIdentyModule_ProvideZfbIdentyListModelFactory implements Factory<ZfbIdentyModel> {
  private final ZfbIdentyModule module;

  private final Provider<NetworkAPI> apiProvider;

  public ZfbIdentyModule_ProvideZfbIdentyListModelFactory(
      ZfbIdentyModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is cached: every get() asks for a new NetworkAPI and builds a new model. A null return
   * from the module throws NullPointerException with the message below.
   */
  @Override
  public ZfbIdentyModel get() {
    return Preconditions.checkNotNull(
        module.provideZfbIdentyListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZfbIdentyModel> create(
      ZfbIdentyModule module, Provider<NetworkAPI> apiProvider) {
    return new ZfbIdentyModule_ProvideZfbIdentyListModelFactory(module, apiProvider);
  }
}
