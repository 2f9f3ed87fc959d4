/*
 * Dagger members injector for JobActivity. It holds a provider of MineCenterPresenter, and
 * injectMembers writes the provider's value into the activity's package-visible presenter field,
 * so that field cannot be private.
 */
package com.alvavio.thxs.standard.mine.minecenter.job;

import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class JobActivity_MembersInjector implements MembersInjector<JobActivity> {
    private final Provider<MineCenterPresenter> presenterProvider;

    public JobActivity_MembersInjector(Provider<MineCenterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<JobActivity> create(Provider<MineCenterPresenter> presenterProvider) {
        return new JobActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(JobActivity instance) {
        // Fails fast with a clear message instead of a bare NullPointerException when given a null
        // instance.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(JobActivity instance, Provider<MineCenterPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
