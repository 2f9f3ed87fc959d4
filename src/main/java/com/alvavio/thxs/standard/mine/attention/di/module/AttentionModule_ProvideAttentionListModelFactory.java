/*
 * Builds an AttentionModel on each get call: it fetches NetworkAPI from its provider and passes it
 * to AttentionModule.provideAttentionListModel. If the module method returns null, get throws
 * instead of handing null on, so the presenter never receives a missing model.
 */
package com.alvavio.thxs.standard.mine.attention.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.attention.mvp.model.AttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionModule_ProvideAttentionListModelFactory implements Factory<AttentionModel> {
  private final AttentionModule module;

  private final Provider<NetworkAPI> apiProvider;

  public AttentionModule_ProvideAttentionListModelFactory(
      AttentionModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AttentionModel get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAttentionListModel(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttentionModel> create(
      AttentionModule module, Provider<NetworkAPI> apiProvider) {
    return new AttentionModule_ProvideAttentionListModelFactory(module, apiProvider);
  }
}
