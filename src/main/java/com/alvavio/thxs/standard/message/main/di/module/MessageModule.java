package com.alvavio.thxs.standard.message.main.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.message.main.mvp.model.MessageModel;
import com.alvavio.thxs.standard.message.main.mvp.model.impl.MessageModelImpl;
import com.alvavio.thxs.standard.message.main.mvp.presenter.MessagePresenter;
import com.alvavio.thxs.standard.message.main.mvp.presenter.impl.MessagePresenterImpl;

import dagger.Provides;

/**
 * Binds the message model and presenter interfaces to their implementations. These methods are
 * unscoped, so every request builds new instances.
 */
@dagger.Module
public class MessageModule extends BaseModule {
    @Provides
    public MessageModel provideMessageModel(NetworkAPI api) {
        return new MessageModelImpl(api);
    }

    @Provides
    public MessagePresenter provideMessagePresenter(MessageModel model) {
        return new MessagePresenterImpl(model);
    }
}
