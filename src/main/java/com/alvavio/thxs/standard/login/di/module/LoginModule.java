/*
 * Supplies the login model and presenter to the graph: a LoginModel is built around NetworkAPI,
 * and a LoginPresenter is built around that model, so one presenter request pulls the whole chain.
 */
package com.alvavio.thxs.standard.login.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.login.mvp.model.LoginModel;
import com.alvavio.thxs.standard.login.mvp.model.impl.LoginModelImpl;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.presenter.impl.LoginPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule extends BaseModule {

    /**
     * NetworkAPI must be bound elsewhere in the graph; neither method is scoped, so every request
     * builds a new instance.
     */
    @Provides
    public LoginModel provideLoginModel(NetworkAPI api) {
        return new LoginModelImpl(api);
    }


    @Provides
    public LoginPresenter provideLoginPresenter(LoginModel model) {
        return new LoginPresenterImpl(model);
    }

}
