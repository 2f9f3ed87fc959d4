/*
 * Dagger module that supplies the model and presenter: NetworkAPI goes into a new
 * AccountSafeModelImpl, which in turn goes into a new AccountSafePresenterImpl. Because it extends
 * BaseModule, the same instance also serves the BaseModule factories for RetrofitAPI and
 * NetworkAPI.
 */
package com.alvavio.thxs.standard.mine.accountsafe.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.impl.AccountSafeModelImpl;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.impl.AccountSafePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountSafeModule extends BaseModule {

    /**
     * Neither method is scoped, so every call returns a new instance.
     */
    @Provides
    public AccountSafeModel provideAccountSafeModel(NetworkAPI api) {
        return new AccountSafeModelImpl(api);
    }

    @Provides
    public AccountSafePresenter provideAccountSafePresenter(AccountSafeModel model) {
        return new AccountSafePresenterImpl(model);
    }

}
