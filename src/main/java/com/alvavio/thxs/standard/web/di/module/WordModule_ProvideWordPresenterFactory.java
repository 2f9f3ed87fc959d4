/*
 * Factory that gives Dagger a WordPresenter: each get takes a WordModel from modelProvider and
 * passes it to WordModule.provideWordPresenter, so the presenter's model comes from whatever
 * binding backs that provider.
 */
package com.alvavio.thxs.standard.web.di.module;

import com.alvavio.thxs.standard.web.mvp.model.WordModel;
import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordModule_ProvideWordPresenterFactory implements Factory<WordPresenter> {
    private final WordModule module;

    private final Provider<WordModel> modelProvider;

    public WordModule_ProvideWordPresenterFactory(WordModule module, Provider<WordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WordPresenter get() {
        // Fetches the model on every call, so with the unscoped model binding each presenter gets
        // its own model, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideWordPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor but returns the result typed as Factory<WordPresenter>.
     */
    public static Factory<WordPresenter> create(WordModule module, Provider<WordModel> modelProvider) {
        return new WordModule_ProvideWordPresenterFactory(module, modelProvider);
    }
}
