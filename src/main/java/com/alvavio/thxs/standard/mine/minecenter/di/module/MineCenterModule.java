/*
 * Provides the mine-center model and presenter: a NetworkAPI is wrapped in a MineCenterModelImpl,
 * which is then wrapped in a MineCenterPresenterImpl. It inherits the network provide methods from
 * BaseModule.
 */
package com.alvavio.thxs.standard.mine.minecenter.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.impl.MineCenterModelImpl;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.impl.MineCenterPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCenterModule extends BaseModule {

    @Provides
    public MineCenterModel provideMineCenterModel(NetworkAPI api){
        // Returns a new model on each call, bound to the NetworkAPI it is given.
        return new MineCenterModelImpl(api);
    }
    @Provides
    public MineCenterPresenter provideMineCenterPresenter(MineCenterModel model){
        // Returns a new presenter on each call, bound to the given model.
        return new MineCenterPresenterImpl(model);
    }
}
