/*
 * Factory that builds a fresh XqModel on every get() call. It takes a NetworkAPI from its provider
 * and passes it to XqModule.provideXqListModel. The static create method is the entry point used
 * to wire it into the component.
 */
package com.alvavio.thxs.standard.xq.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.xq.mvp.model.XqModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XqModule_ProvideXqListModelFactory implements Factory<XqModel> {
  private final XqModule module;

  private final Provider<NetworkAPI> apiProvider;

  public XqModule_ProvideXqListModelFactory(XqModule module, Provider<NetworkAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public XqModel get() {
    // If the module method returns null, the call fails here with this message, so no model is
    // ever handed out as null.
    return Preconditions.checkNotNull(module.provideXqListModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XqModel> create(XqModule module, Provider<NetworkAPI> apiProvider) {
    return new XqModule_ProvideXqListModelFactory(module, apiProvider);
  }
}
