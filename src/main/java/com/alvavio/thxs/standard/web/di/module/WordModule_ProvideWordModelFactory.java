/*
 * Factory that gives Dagger a WordModel by calling WordModule.provideWordModel with the provider's
 * NetworkAPI on each get, so every call builds a new model.
 */
package com.alvavio.thxs.standard.web.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.web.mvp.model.WordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordModule_ProvideWordModelFactory implements Factory<WordModel> {
    private final WordModule module;

    private final Provider<NetworkAPI> apiProvider;

    public WordModule_ProvideWordModelFactory(WordModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public WordModel get() {
        // A null from the module method throws NullPointerException with this message, because the
        // binding is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideWordModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor but returns the result typed as the Factory interface.
     */
    public static Factory<WordModel> create(WordModule module, Provider<NetworkAPI> apiProvider) {
        return new WordModule_ProvideWordModelFactory(module, apiProvider);
    }
}
