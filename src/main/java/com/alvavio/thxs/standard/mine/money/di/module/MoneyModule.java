/*
 * Binds the money feature's model and presenter. A NetworkAPI is wrapped in a new MoneyModelImpl,
 * and that model is handed to a new MoneyPresenterImpl. Each provide call returns a new instance.
 */
package com.alvavio.thxs.standard.mine.money.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;
import com.alvavio.thxs.standard.mine.money.mvp.model.impl.MoneyModelImpl;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.impl.MoneyPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MoneyModule extends BaseModule {

    @Provides
    public MoneyModel provideMoneyModel(NetworkAPI iApi) {
        return new MoneyModelImpl(iApi);
    }

    @Provides
    public MoneyPresenter provideMoneyPresenter(MoneyModel model){
        return new MoneyPresenterImpl(model);
    }
}
