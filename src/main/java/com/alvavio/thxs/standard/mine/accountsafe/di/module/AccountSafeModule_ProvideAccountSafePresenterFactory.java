/*
 * Factory that adapts AccountSafeModule.provideAccountSafePresenter to a Provider and closes the
 * chain built in DaggerAccountSafeComponent. Each get pulls a model from modelProvider, which in
 * turn pulls a NetworkAPI, so one presenter request builds a new model and then a new presenter,
 * in that order.
 */
package com.alvavio.thxs.standard.mine.accountsafe.di.module;

import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSafeModule_ProvideAccountSafePresenterFactory implements Factory<AccountSafePresenter> {
    private final AccountSafeModule module;
    private final Provider<AccountSafeModel> modelProvider;

    public AccountSafeModule_ProvideAccountSafePresenterFactory(AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountSafePresenter get() {
        // A null presenter is rejected with a NullPointerException, so this factory never hands
        // null to the members injectors.
        return Preconditions.checkNotNull(module.provideAccountSafePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountSafePresenter> create(AccountSafeModule module, Provider<AccountSafeModel> modelProvider) {
        return new AccountSafeModule_ProvideAccountSafePresenterFactory(module, modelProvider);
    }
}
