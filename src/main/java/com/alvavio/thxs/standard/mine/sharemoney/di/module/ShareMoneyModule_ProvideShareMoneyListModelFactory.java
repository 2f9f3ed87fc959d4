/*
 * Supplies a share-money model on request. Each get() pulls a network API from its provider,
 * passes it to the module's model method and rejects a null result, so no instance is cached
 * between calls. The static create() only wraps the constructor.
 */
package com.alvavio.thxs.standard.mine.sharemoney.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareMoneyModule_ProvideShareMoneyListModelFactory implements Factory<ShareMoneyModel> {
  private final ShareMoneyModule module;

  private final Provider<NetworkAPI> apiProvider;

  public ShareMoneyModule_ProvideShareMoneyListModelFactory(ShareMoneyModule module,
      Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShareMoneyModel get() {
    // A null model from the module throws NullPointerException with this message, so a caller of
    // get() never receives null.
    return Preconditions.checkNotNull(
        module.provideShareMoneyListModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMoneyModel> create(ShareMoneyModule module,
      Provider<NetworkAPI> apiProvider) {
    return new ShareMoneyModule_ProvideShareMoneyListModelFactory(module, apiProvider);
  }
}
