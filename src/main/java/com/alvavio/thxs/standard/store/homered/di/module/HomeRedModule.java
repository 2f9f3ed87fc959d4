/*
 * Supplies the home-red model and presenter. The NetworkAPI it consumes comes from provider
 * methods inherited from BaseModule.
 */
package com.alvavio.thxs.standard.store.homered.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;
import com.alvavio.thxs.standard.store.homered.mvp.model.impl.HomeRedModelImpl;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.impl.HomeRedPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeRedModule extends BaseModule {

    /**
     * Returns a new model around the injected NetworkAPI on every call.
     */
    @Provides
    public HomeRedModel provideHomeRedListModel(NetworkAPI api){
        return new HomeRedModelImpl(api);
    }

    /**
     * Creates a new presenter bound to the given model, so presenter and model are made in pairs.
     */
    @Provides
    public HomeRedPresenter provideHomeRedListPresenter(HomeRedModel model){
        return new HomeRedPresenterImpl(model);
    }

}
