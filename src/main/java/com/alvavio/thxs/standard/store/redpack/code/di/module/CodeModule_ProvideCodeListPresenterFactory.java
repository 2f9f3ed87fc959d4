/*
 * Supplies CodePresenter by pulling a CodeModel from its provider and passing it to
 * CodeModule.provideCodeListPresenter. With no caching, each get runs the whole chain below it, so
 * every presenter gets its own new model.
 */
package com.alvavio.thxs.standard.store.redpack.code.di.module;

import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CodeModule_ProvideCodeListPresenterFactory implements Factory<CodePresenter> {
    private final CodeModule module;

    private final Provider<CodeModel> modelProvider;

    public CodeModule_ProvideCodeListPresenterFactory(CodeModule module, Provider<CodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CodePresenter get() {
        // Rejects a null result from the module method with an exception, since the binding is not
        // @Nullable.
        return Preconditions.checkNotNull(
                module.provideCodeListPresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by DaggerCodeComponent.initialize; it only stores the arguments and
     * calls nothing yet.
     */
    public static Factory<CodePresenter> create(CodeModule module, Provider<CodeModel> modelProvider) {
        return new CodeModule_ProvideCodeListPresenterFactory(module, modelProvider);
    }
}
