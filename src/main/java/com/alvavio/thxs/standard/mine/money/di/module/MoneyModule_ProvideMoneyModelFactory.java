/*
 * Supplies a MoneyModel on demand. Each get() asks apiProvider for a NetworkAPI, passes it to
 * MoneyModule.provideMoneyModel and rejects a null result with a NullPointerException. Nothing is
 * cached between calls. The static create method is the entry point used when the component wires
 * its providers.
 */
package com.alvavio.thxs.standard.mine.money.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoneyModule_ProvideMoneyModelFactory implements Factory<MoneyModel> {
    private final MoneyModule module;

    private final Provider<NetworkAPI> apiProvider;

    public MoneyModule_ProvideMoneyModelFactory(MoneyModule module, Provider<NetworkAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public MoneyModel get() {
        return Preconditions.checkNotNull(module.provideMoneyModel(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MoneyModel> create(MoneyModule module, Provider<NetworkAPI> apiProvider) {
        return new MoneyModule_ProvideMoneyModelFactory(module, apiProvider);
    }
}
