/*
 * Dagger module that builds the footprint model over NetworkAPI and wraps it in a presenter, so
 * the injected presenter always talks to a fresh model.
 */
package com.alvavio.thxs.standard.mine.xsfoot.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.model.XsFootModel;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.model.impl.XsFootModelImpl;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.XsFootPresenter;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.impl.XsFootPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class XsFootModule extends BaseModule {

    /**
     * NetworkAPI is not bound in this module, so Dagger must find it elsewhere in the graph or the
     * component fails to compile.
     */
    @Provides
    public XsFootModel provideXsFootModel(NetworkAPI api) {
        return new XsFootModelImpl(api);
    }

    /**
     * Unscoped, so every injection gets its own presenter and model, not a shared one.
     */
    @Provides
    public XsFootPresenter provideXsFootPresenter(XsFootModel xsFootModel) {
        return new XsFootPresenterImpl(xsFootModel);
    }
}
