/*
 * Dagger module for the mine screen: a NetworkAPI from the graph is wrapped in a MineModelImpl,
 * and that model is passed to a new MinePresenterImpl.
 */
package com.alvavio.thxs.standard.mine.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.main.mvp.model.MineModel;
import com.alvavio.thxs.standard.mine.main.mvp.model.impl.MineModelImpl;
import com.alvavio.thxs.standard.mine.main.mvp.presenter.MinePresenter;
import com.alvavio.thxs.standard.mine.main.mvp.presenter.impl.MinePresenterImpl;

import dagger.Provides;

/**
 * 提供 MineModel 和 MinePresenter
 */
@dagger.Module
public class MineModule extends BaseModule {
    @Provides
    public MineModel provideMineModel(NetworkAPI api) {
        return new MineModelImpl(api);
    }

    /**
     * The presenter is bound through the MineModel interface, so it receives whatever model the
     * graph provides.
     */
    @Provides
    public MinePresenter provideMinePresenter(MineModel model) {
        return new MinePresenterImpl(model);
    }
}
