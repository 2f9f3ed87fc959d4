/*
 * Dagger module for the identity feature: a NetworkAPI from the graph is wrapped in an
 * IdentyModelImpl, and that model is handed to a new IdentyPresenterImpl.
 */
package com.alvavio.thxs.standard.mine.identy.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;
import com.alvavio.thxs.standard.mine.identy.mvp.model.impl.IdentyModelImpl;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.impl.IdentyPresenterImpl;

import dagger.Provides;

/**
 * 提供 IdentyModel 和 IdentyPresenter
 */
@dagger.Module
public class IdentyModule extends BaseModule {
    @Provides
    public IdentyModel provideIdentyModel(NetworkAPI api) {
        return new IdentyModelImpl(api);
    }

    /**
     * The presenter depends only on the model interface, so any other IdentyModel binding reaches
     * it unchanged.
     */
    @Provides
    public IdentyPresenter provideIdentyPresenter(IdentyModel model) {
        return new IdentyPresenterImpl(model);
    }
}
