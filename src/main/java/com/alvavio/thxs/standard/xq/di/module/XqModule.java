/*
 * Dagger module whose two provider methods form a chain: the NetworkAPI supplied through the app
 * component builds an XqModelImpl, and that model builds an XqPresenterImpl. Neither method
 * carries a scope annotation, so each request for either type creates a new instance.
 */
package com.alvavio.thxs.standard.xq.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.xq.mvp.model.XqModel;
import com.alvavio.thxs.standard.xq.mvp.model.impl.XqModelImpl;
import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;
import com.alvavio.thxs.standard.xq.mvp.presenter.impl.XqPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class XqModule extends BaseModule {
    
    @Provides
    public XqModel provideXqListModel(NetworkAPI api) {
        return new XqModelImpl(api);
    }

    @Provides
    public XqPresenter provideXqListPresenter(XqModel model) {
        return new XqPresenterImpl(model);
    }

}
