/*
 * Factory that adapts AccountSafeModule.provideAccountSafeModel to a Provider. Each get first asks
 * the NetworkAPI provider for a value and then passes it to the module method.
 * DaggerAccountSafeComponent makes this factory through create and feeds its output to the
 * presenter factory.
 */
package com.alvavio.thxs.standard.mine.accountsafe.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSafeModule_ProvideAccountSafeModelFactory implements Factory<AccountSafeModel> {
    private final AccountSafeModule module;
    private final Provider<NetworkAPI> apiProvider;

    public AccountSafeModule_ProvideAccountSafeModelFactory(AccountSafeModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public AccountSafeModel get() {
        // A null from the module method becomes a NullPointerException with this message rather
        // than being handed on to the presenter.
        return Preconditions.checkNotNull(module.provideAccountSafeModel(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountSafeModel> create(AccountSafeModule module, Provider<NetworkAPI> apiProvider) {
        return new AccountSafeModule_ProvideAccountSafeModelFactory(module, apiProvider);
    }
}
