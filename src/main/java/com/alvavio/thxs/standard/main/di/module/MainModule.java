/*
 * Supplies the main screen's model and presenter: a NetworkAPI from the graph is wrapped in
 * MainModelImpl, and that model is passed into MainPresenterImpl. Neither method is scoped, so
 * each injection gets new instances.
 */
package com.alvavio.thxs.standard.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.main.mvp.model.MainModel;
import com.alvavio.thxs.standard.main.mvp.model.impl.MainModelImpl;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.main.mvp.presenter.impl.MainPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule extends BaseModule {
    @Provides
    public MainModel provideMainModel(NetworkAPI api){
        return new MainModelImpl(api);
    }
    @Provides
    public MainPresenter provideMainPresenter(MainModel model){
        return new MainPresenterImpl(model);
    }
}
