/*
 * Dagger module binding the code screen's MVP pair: CodeModel is supplied as a CodeModelImpl over
 * the NetworkAPI, and CodePresenter as a CodePresenterImpl over that model. Neither method is
 * scoped or caching, so each call returns a new object.
 */
package com.alvavio.thxs.standard.store.redpack.code.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.impl.CodeModelImpl;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.impl.CodePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CodeModule extends BaseModule {

    @Provides
    public CodeModel provideCodeListModel(NetworkAPI networkAPI) {
        return new CodeModelImpl(networkAPI);
    }

    @Provides
    public CodePresenter provideCodeListPresenter(CodeModel codeModel) {
        return new CodePresenterImpl(codeModel);
    }


}
