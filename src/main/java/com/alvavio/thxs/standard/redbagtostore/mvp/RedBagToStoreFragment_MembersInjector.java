/*
 * Writes an ArrivePresenter taken from the provider into RedBagToStoreFragment's presenter field,
 * which therefore must be reachable from this package; both the instance path and the static path
 * call the provider once per injection.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp;

import com.alvavio.thxs.standard.redbagtostore.mvp.presenter.ArrivePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RedBagToStoreFragment_MembersInjector
        implements MembersInjector<RedBagToStoreFragment> {
    private final Provider<ArrivePresenter> presenterProvider;

    public RedBagToStoreFragment_MembersInjector(Provider<ArrivePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedBagToStoreFragment> create(Provider<ArrivePresenter> presenterProvider) {
        return new RedBagToStoreFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RedBagToStoreFragment instance) {
        // Rejects a null fragment up front with a clear message instead of failing on the field
        // write.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
     * NullPointerException.
     */
    public static void injectPresenter(
            RedBagToStoreFragment instance, Provider<ArrivePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
