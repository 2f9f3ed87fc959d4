/*
 * Dagger member injector that sets SelectCityActivity's presenter field to a RankPresenter from
 * the provider, either through injectMembers after a null check or through the static
 * injectPresenter.
 */
package com.alvavio.thxs.standard.home.city;

import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter field of SelectCityActivity from the provider.
 */
public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<RankPresenter> presenterProvider;

  public SelectCityActivity_MembersInjector(Provider<RankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(Provider<RankPresenter> presenterProvider) {
    return new SelectCityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // One get() per injection; whether the presenter is new or shared depends on the provider
    // passed in.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check: a null instance fails with NullPointerException on the field
   * write.
   */
  public static void injectPresenter(SelectCityActivity instance, Provider<RankPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
