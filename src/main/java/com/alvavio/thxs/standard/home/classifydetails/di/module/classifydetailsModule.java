/*
 * Dagger module that wires this screen's layers: the NetworkAPI from the parent graph goes into a
 * new classifydetailsModelImpl, and that model goes into a new classifydetailsPresenterImpl.
 */
package com.alvavio.thxs.standard.home.classifydetails.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.impl.classifydetailsModelImpl;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.impl.classifydetailsPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class classifydetailsModule extends BaseModule {

    @Provides
    public classifydetailsModel provideclassifydetailsModel(NetworkAPI api) {
        return new classifydetailsModelImpl(api);
    }

    @Provides
    public classifydetailsPresenter provideclassifydetailsPresenter(classifydetailsModel model) {
        // Neither method carries a scope annotation, so each injection request builds a fresh
        // presenter and, through it, a fresh model.
        return new classifydetailsPresenterImpl(model);
    }

}
