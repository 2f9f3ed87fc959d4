/*
 * Supplies the model and the presenter for the followed-merchant screen. The model is built over
 * NetworkAPI, which is not provided here, so it must be bound elsewhere in the graph; the
 * presenter is built over that model. Neither method carries a scope, so each request builds a new
 * instance.
 */
package com.alvavio.thxs.standard.mine.attention.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.attention.mvp.model.AttentionModel;
import com.alvavio.thxs.standard.mine.attention.mvp.model.impl.AttentionModelImpl;
import com.alvavio.thxs.standard.mine.attention.mvp.presenter.AttentionPresenter;
import com.alvavio.thxs.standard.mine.attention.mvp.presenter.impl.AttentionPresenterImpl;

import dagger.Provides;

@dagger.Module
public class AttentionModule extends BaseModule {
    @Provides
    public AttentionModel provideAttentionListModel(NetworkAPI api) {
        return new AttentionModelImpl(api);
    }

    @Provides
    public AttentionPresenter provideAttentionListPresenter(AttentionModel model) {
        return new AttentionPresenterImpl(model);
    }
}
