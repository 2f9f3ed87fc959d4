/*
 * Supplies the store main screen's model and presenter to the dependency graph. A NetworkAPI from
 * elsewhere in the graph goes into a new StoreMainModelImpl, and that model goes into a new
 * StoreMainPresenterImpl.
 */
package com.alvavio.thxs.standard.store.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.store.main.mvp.model.StoreMainModel;
import com.alvavio.thxs.standard.store.main.mvp.model.impl.StoreMainModelImpl;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;
import com.alvavio.thxs.standard.store.main.mvp.presenter.impl.StoreMainPresenterImpl;

import dagger.Provides;

@dagger.Module
public class StoreMainModule extends BaseModule {

    @Provides
    public StoreMainModel provideStoreMainListModel(NetworkAPI api) {
        return new StoreMainModelImpl(api);
    }

    /**
     * Unscoped, so each request for a presenter builds a new one around the model it is handed.
     */
    @Provides
    public StoreMainPresenter provideStoreMainListPresenter(StoreMainModel model) {
        return new StoreMainPresenterImpl(model);
    }
}
