/*
 * Dagger members injector that sets the fragment's presenter field from a provider.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import com.alvavio.thxs.standard.cloudmoney.mvp.presenter.CloudMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudMoneyListFragment_MembersInjector implements MembersInjector<CloudMoneyListFragment> {
    private final Provider<CloudMoneyPresenter> presenterProvider;

    public CloudMoneyListFragment_MembersInjector(Provider<CloudMoneyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CloudMoneyListFragment> create(Provider<CloudMoneyPresenter> presenterProvider) {
        return new CloudMoneyListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CloudMoneyListFragment instance) {
        // Rejects a null fragment before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again; whether it returns a shared or a new presenter
        // depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that takes its own provider and skips the null check.
     */
    public static void injectPresenter(CloudMoneyListFragment instance, Provider<CloudMoneyPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
