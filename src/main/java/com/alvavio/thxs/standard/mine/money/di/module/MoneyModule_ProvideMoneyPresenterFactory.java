/*
 * Supplies a MoneyPresenter on demand. Each get() pulls a MoneyModel from modelProvider, hands it
 * to MoneyModule.provideMoneyPresenter and fails with a NullPointerException if the module returns
 * null. In the money component, modelProvider is the MoneyModel factory, so one presenter request
 * also builds a fresh model over a NetworkAPI.
 */
package com.alvavio.thxs.standard.mine.money.di.module;

import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoneyModule_ProvideMoneyPresenterFactory implements Factory<MoneyPresenter> {
    private final MoneyModule module;

    private final Provider<MoneyModel> modelProvider;

    public MoneyModule_ProvideMoneyPresenterFactory(MoneyModule module, Provider<MoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MoneyPresenter get() {
        return Preconditions.checkNotNull(module.provideMoneyPresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MoneyPresenter> create(
            MoneyModule module, Provider<MoneyModel> modelProvider) {
        return new MoneyModule_ProvideMoneyPresenterFactory(module, modelProvider);
    }
}
