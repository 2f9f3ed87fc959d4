/*
 * Wires the share-money screen's dependencies: the network API goes into a new model, and that
 * model goes into a new presenter. Neither provider method caches what it returns, so every call
 * constructs a fresh object.
 */
package com.alvavio.thxs.standard.mine.sharemoney.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.ShareMoneyModel;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.model.impl.ShareMoneyModelImpl;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.impl.ShareMoneyPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareMoneyModule extends BaseModule {

    @Provides
    public ShareMoneyModel provideShareMoneyListModel(NetworkAPI api){
        return new ShareMoneyModelImpl(api);
    }

    @Provides
    public ShareMoneyPresenter provideShareMoneyListPresenter(ShareMoneyModel model){
        return new ShareMoneyPresenterImpl(model);
    }
}
