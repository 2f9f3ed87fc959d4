/*
 * Supplies CodeModel by taking a NetworkAPI from its provider and passing it to
 * CodeModule.provideCodeListModel. It holds no cached result, so every get asks the API provider
 * again and returns a fresh model.
 */
package com.alvavio.thxs.standard.store.redpack.code.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CodeModule_ProvideCodeListModelFactory implements Factory<CodeModel> {
    private final CodeModule module;

    private final Provider<NetworkAPI> apiProvider;

    public CodeModule_ProvideCodeListModelFactory(CodeModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public CodeModel get() {
        // A null from the module method is turned into an exception here, because the binding is
        // not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideCodeListModel(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeModel> create(CodeModule module, Provider<NetworkAPI> apiProvider) {
        return new CodeModule_ProvideCodeListModelFactory(module, apiProvider);
    }
}
