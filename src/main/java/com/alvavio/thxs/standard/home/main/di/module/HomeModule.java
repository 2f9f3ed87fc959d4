/*
 * Dagger module binding the home model and presenter. A NetworkAPI, supplied from outside this
 * module, builds a HomeModelImpl, and that model builds a HomePresenterImpl. Neither method is
 * scoped, so each injection creates new instances.
 */
package com.alvavio.thxs.standard.home.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.home.main.mvp.model.HomeModel;
import com.alvavio.thxs.standard.home.main.mvp.model.impl.HomeModelImpl;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;
import com.alvavio.thxs.standard.home.main.mvp.presenter.impl.HomePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule extends BaseModule {
    @Provides
    public HomeModel provideSaleOrderListModel(NetworkAPI api) {
        return new HomeModelImpl(api);
    }

    @Provides
    public HomePresenter provideSaleOrderListPresenter(HomeModel model) {
        return new HomePresenterImpl(model);
    }
}
