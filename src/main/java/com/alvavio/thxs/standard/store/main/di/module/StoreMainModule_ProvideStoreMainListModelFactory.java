/*
 * Wraps StoreMainModule's model method as a Factory. It keeps the module and a Provider of
 * NetworkAPI, and each get() pulls an api from the provider and passes it to
 * provideStoreMainListModel; create() is shorthand for the constructor.
 */
package com.alvavio.thxs.standard.store.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMainModule_ProvideStoreMainListModelFactory implements Factory<StoreMainModel> {
    private final StoreMainModule module;

    private final Provider<NetworkAPI> apiProvider;

    public StoreMainModule_ProvideStoreMainListModelFactory(
            StoreMainModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public StoreMainModel get() {
        // Throws with the given message if the module returns null. Since
        // provideStoreMainListModel always builds a new object, each get() yields a distinct
        // model.
        return Preconditions.checkNotNull(
                module.provideStoreMainListModel(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoreMainModel> create(
            StoreMainModule module, Provider<NetworkAPI> apiProvider) {
        return new StoreMainModule_ProvideStoreMainListModelFactory(module, apiProvider);
    }
}
