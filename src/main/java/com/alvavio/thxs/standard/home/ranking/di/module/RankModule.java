/*
 * Supplies the ranking model and presenter, chaining the NetworkAPI binding inherited from
 * BaseModule into a RankModelImpl and that model into a RankPresenterImpl. Neither method carries
 * a scope, and each call builds a new object.
 */
package com.alvavio.thxs.standard.home.ranking.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;
import com.alvavio.thxs.standard.home.ranking.mvp.model.impl.RankModelImpl;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.impl.RankPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class RankModule extends BaseModule {

    @Provides
    public RankModel provideRankModel(NetworkAPI api){
        // Gives the model only the network API, so any data the model fetches goes through that
        // API.
        return new RankModelImpl(api);
    }

    @Provides
    public RankPresenter provideRankPresenter(RankModel model){
        // Builds the presenter around the model it receives, so the presenter depends on the model
        // binding above.
        return new RankPresenterImpl(model);
    }
}
