/*
 * Same shape as the model factory, for the presenter: get() asks modelProvider for a
 * StoreMainModel, hands it to provideStoreMainListPresenter and checks that the result is not
 * null. Whatever modelProvider returns decides whether presenters share a model; this class only
 * forwards it.
 */
package com.alvavio.thxs.standard.store.main.di.module;

import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMainModule_ProvideStoreMainListPresenterFactory implements Factory<StoreMainPresenter> {
    private final StoreMainModule module;

    private final Provider<StoreMainModel> modelProvider;

    public StoreMainModule_ProvideStoreMainListPresenterFactory(
            StoreMainModule module, Provider<StoreMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StoreMainPresenter get() {
        // modelProvider.get() runs first, so a failure while building the model surfaces here
        // before any presenter is created.
        return Preconditions.checkNotNull(
                module.provideStoreMainListPresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same two inputs as the constructor and returns the instance typed only as a
     * Factory.
     */
    public static Factory<StoreMainPresenter> create(
            StoreMainModule module, Provider<StoreMainModel> modelProvider) {
        return new StoreMainModule_ProvideStoreMainListPresenterFactory(module, modelProvider);
    }
}
