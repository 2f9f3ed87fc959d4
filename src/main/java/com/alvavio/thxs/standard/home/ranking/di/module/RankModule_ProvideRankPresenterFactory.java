/*
 * Produces a RankPresenter by resolving a RankModel from its provider and passing it to
 * RankModule.provideRankPresenter. Because the model provider is itself a factory chain, each
 * get() pulls a whole chain from the API upward.
 */
package com.alvavio.thxs.standard.home.ranking.di.module;

import com.alvavio.thxs.standard.home.ranking.mvp.model.RankModel;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankPresenterFactory
    implements Factory<RankPresenter> {
  private final RankModule module;

  private final Provider<RankModel> modelProvider;

  public RankModule_ProvideRankPresenterFactory(
      RankModule module, Provider<RankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankPresenter get() {
    // If the module returns null, this throws with the given message, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNull(
        module.provideRankPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankPresenter> create(
      RankModule module, Provider<RankModel> modelProvider) {
    return new RankModule_ProvideRankPresenterFactory(module, modelProvider);
  }
}
