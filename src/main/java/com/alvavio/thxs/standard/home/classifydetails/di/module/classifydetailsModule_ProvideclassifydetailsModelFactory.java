/*
 * Dagger factory that produces a classifydetailsModel on each get() call. It pulls a NetworkAPI
 * from its provider and hands it to classifydetailsModule.provideclassifydetailsModel.
 */
package com.alvavio.thxs.standard.home.classifydetails.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class classifydetailsModule_ProvideclassifydetailsModelFactory implements Factory<classifydetailsModel>{
    private final classifydetailsModule module;
    private final Provider<NetworkAPI> apiProvider;

    public classifydetailsModule_ProvideclassifydetailsModelFactory(classifydetailsModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public classifydetailsModel get() {
        // The module method is not marked @Nullable, so a null result fails here with a
        // NullPointerException carrying this message instead of reaching the presenter.
        return Preconditions.checkNotNull(this.module.provideclassifydetailsModel(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation helper: it only stores the module and provider, and nothing is built until
     * get() is called.
     */
    public static Factory<classifydetailsModel> create(classifydetailsModule module, Provider<NetworkAPI> apiProvider) {
        return new classifydetailsModule_ProvideclassifydetailsModelFactory(module, apiProvider);
    }
}
