/*
 * Provider that builds an ArrivePresenter on each get() by asking modelProvider for an ArriveModel
 * and passing it to ArriveModule.provideArriveListPresenter; create() is the static constructor.
 */
package com.alvavio.thxs.standard.redbagtostore.di.module;

import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArriveModule_ProvideArriveListPresenterFactory implements Factory<ArrivePresenter> {
    private final ArriveModule module;

    private final Provider<ArriveModel> modelProvider;

    public ArriveModule_ProvideArriveListPresenterFactory(
            ArriveModule module, Provider<ArriveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ArrivePresenter get() {
        // modelProvider.get() runs on every call, so each presenter receives whatever that
        // provider returns then, and a null presenter fails fast with the message below.
        return Preconditions.checkNotNull(
                module.provideArriveListPresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrivePresenter> create(
            ArriveModule module, Provider<ArriveModel> modelProvider) {
        return new ArriveModule_ProvideArriveListPresenterFactory(module, modelProvider);
    }
}
