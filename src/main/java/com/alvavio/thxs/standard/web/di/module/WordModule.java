/*
 * Dagger module that binds the web screen's model and presenter interfaces: WordModelImpl is built
 * on a NetworkAPI and WordPresenterImpl on that WordModel.
 */
package com.alvavio.thxs.standard.web.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.web.mvp.model.WordModel;
import com.alvavio.thxs.standard.web.mvp.model.impl.WordModelImpl;
import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;
import com.alvavio.thxs.standard.web.mvp.presenter.impl.WordPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class WordModule extends BaseModule {
    /**
     * Unscoped, so each request builds a new model, and NetworkAPI must be bound somewhere in the
     * component graph.
     */
    @Provides
    public WordModel provideWordModel(NetworkAPI networkAPI) {
        return new WordModelImpl(networkAPI);
    }

    @Provides
    public WordPresenter provideWordPresenter(WordModel wordModel) {
        return new WordPresenterImpl(wordModel);
    }
}
