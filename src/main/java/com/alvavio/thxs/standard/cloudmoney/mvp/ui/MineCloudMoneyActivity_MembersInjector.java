/*
 * Dagger MembersInjector that sets MineCloudMoneyActivity.presenter from a Provider. injectMembers
 * rejects a null activity; the static injectPresenter does the same assignment without that check.
 * Each call takes a new get() from the provider, so whether the presenter is shared depends on the
 * provider's own scope.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCloudMoneyActivity_MembersInjector implements MembersInjector<MineCloudMoneyActivity> {
    private final Provider<CloudMoneyPresenter> presenterProvider;

    public MineCloudMoneyActivity_MembersInjector(Provider<CloudMoneyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineCloudMoneyActivity> create(Provider<CloudMoneyPresenter> presenterProvider) {
        return new MineCloudMoneyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineCloudMoneyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(MineCloudMoneyActivity instance, Provider<CloudMoneyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
