/*
 * Provider that builds an ArriveModel on each get() by pulling a NetworkAPI from its provider and
 * handing it to ArriveModule.provideArriveListModel; create() is the static way to construct it.
 */
package com.alvavio.thxs.standard.redbagtostore.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArriveModule_ProvideArriveListModelFactory implements Factory<ArriveModel> {
    private final ArriveModule module;

    private final Provider<NetworkAPI> apiProvider;

    public ArriveModule_ProvideArriveListModelFactory(ArriveModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ArriveModel get() {
        // A null from the module method becomes a NullPointerException with this message instead
        // of a null injected downstream; the shown module always returns a new instance.
        return Preconditions.checkNotNull(
                module.provideArriveListModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArriveModel> create(ArriveModule module, Provider<NetworkAPI> apiProvider) {
        return new ArriveModule_ProvideArriveListModelFactory(module, apiProvider);
    }
}
