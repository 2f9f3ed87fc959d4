/*
 * Provides the chat screen's model from NetworkAPI and its presenter from that model, so a
 * presenter request also builds a new model and everything it needs.
 */
package com.alvavio.thxs.standard.message.details.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.message.details.mvp.model.MessageDetailsModel;
import com.alvavio.thxs.standard.message.details.mvp.model.impl.MessageDetailsModelImpl;
import com.alvavio.thxs.standard.message.details.mvp.presenter.MessageDetailsPresenter;
import com.alvavio.thxs.standard.message.details.mvp.presenter.impl.MessageDetailsPresenterImpl;

import dagger.Provides;

/**
 * Binds the chat screen's model and presenter interfaces to their implementations. Unscoped.
 */
@dagger.Module
public class MessageDetailsModule extends BaseModule {
    /**
     * NetworkAPI is not provided here; it comes from BaseModule, which this module extends.
     */
    @Provides
    public MessageDetailsModel provideMessageDetailsModel(NetworkAPI api) {
        return new MessageDetailsModelImpl(api);
    }

    /**
     * Takes whatever MessageDetailsModel the graph supplies, which the method above builds fresh
     * each time.
     */
    @Provides
    public MessageDetailsPresenter provideMessageDetailsPresenter(MessageDetailsModel model) {
        return new MessageDetailsPresenterImpl(model);
    }
}
