/*
 * Dagger factory that produces a classifydetailsPresenter on each get() call. It first asks the
 * model provider for a model, then passes that model to
 * classifydetailsModule.provideclassifydetailsPresenter.
 */
package com.alvavio.thxs.standard.home.classifydetails.di.module;

import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class classifydetailsModule_ProvideclassifydetailsPresenterFactory implements Factory<classifydetailsPresenter> {
    private final classifydetailsModule module;
    private final Provider<classifydetailsModel> modelProvider;

    public classifydetailsModule_ProvideclassifydetailsPresenterFactory(classifydetailsModule module, Provider<classifydetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public classifydetailsPresenter get() {
        // The model provider is called before the module method, so a failure while supplying the
        // model surfaces before any presenter is built. A null presenter throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideclassifydetailsPresenter(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<classifydetailsPresenter> create(classifydetailsModule module, Provider<classifydetailsModel> modelProvider) {
        return new classifydetailsModule_ProvideclassifydetailsPresenterFactory(module, modelProvider);
    }
}
