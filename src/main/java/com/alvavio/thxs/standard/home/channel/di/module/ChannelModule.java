/*
 * Tells Dagger how to build the channel screens' MVP pair: a ChannelModel backed by a NetworkAPI,
 * and a ChannelPresenter over that model. Extending BaseModule brings in the RetrofitAPI and
 * NetworkAPI bindings that feed the first method.
 */
package com.alvavio.thxs.standard.home.channel.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.home.channel.mvp.model.ChannelModel;
import com.alvavio.thxs.standard.home.channel.mvp.model.impl.ChannelModelImpl;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.ChannelPresenter;
import com.alvavio.thxs.standard.home.channel.mvp.presenter.impl.ChannelPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule extends BaseModule {

    /**
     * Has no scope annotation, so every call creates a new ChannelModelImpl.
     */
    @Provides
    public ChannelModel provideChannelListModel(NetworkAPI api) {
        return new ChannelModelImpl(api);
    }

    @Provides
    public ChannelPresenter provideChannelListPresenter(ChannelModel model) {
        return new ChannelPresenterImpl(model);
    }
}
