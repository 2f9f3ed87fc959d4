/*
 * Provides the model and presenter for the identity screens. It inherits the network API providers
 * from BaseModule, which is how a NetworkAPI reaches the model.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.impl.ZfbIdentyModelImpl;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.impl.ZfbIdentyPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ZfbIdentyModule extends BaseModule{

    /**
     * Each call wraps the given NetworkAPI in a new ZfbIdentyModelImpl.
     */
    @Provides
    public ZfbIdentyModel provideZfbIdentyListModel(NetworkAPI api){

        return new ZfbIdentyModelImpl(api);
    }

    /**
     * The presenter is built on whatever model the object graph supplies, so changing the model
     * binding changes what the presenter talks to.
     */
    @Provides
    public ZfbIdentyPresenter provideZfbIdentyListPresenter(ZfbIdentyModel model){
        return new ZfbIdentyPresenterImpl(model);
    }
}
