/*
 * Supplies the screen's model and presenter as a chain: the NetworkAPI from the graph is wrapped
 * in an ArriveModelImpl, which is then passed to an ArrivePresenterImpl.
 */
package com.alvavio.thxs.standard.redbagtostore.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.ArriveModel;
import com.alvavio.thxs.standard.redbagtostore.mvp.model.impl.ArriveModelImpl;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;
import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.impl.ArrivePresenterImpl;

import dagger.Provides;

@dagger.Module
public class ArriveModule extends BaseModule {
    public ArriveModule() {
    }

    @Provides
    public ArriveModel provideArriveListModel(NetworkAPI api) {
        return new ArriveModelImpl(api);
    }

    @Provides
    public ArrivePresenter provideArriveListPresenter(ArriveModel arriveModel) {
        return new ArrivePresenterImpl(arriveModel);
    }
}
