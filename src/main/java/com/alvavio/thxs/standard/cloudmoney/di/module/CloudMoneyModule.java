/*
 * Supplies the cloud money model and presenter bindings, building the model from a NetworkAPI and
 * the presenter from that model. Its instance also serves the BaseModule Retrofit and NetworkAPI
 * providers.
 */
package com.alvavio.thxs.standard.cloudmoney.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.CloudMoneyModel;
import com.alvavio.thxs.standard.cloudmoney.mvp.model.impl.CloudMoneyModelImpl;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;
import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.impl.CloudMoneyPresenterImpl;
import com.alvavio.thxs.standard.common.dragger.BaseModule;

import dagger.Module;
import dagger.Provides;

@Module
public class CloudMoneyModule extends BaseModule{

    @Provides
    public CloudMoneyModel provideCloudMoneyListModel(NetworkAPI api){
        return new CloudMoneyModelImpl(api);
    }

    @Provides
    public CloudMoneyPresenter provideCloudMoneyListPresenter(CloudMoneyModel model){
        return new CloudMoneyPresenterImpl(model);
    }

}
