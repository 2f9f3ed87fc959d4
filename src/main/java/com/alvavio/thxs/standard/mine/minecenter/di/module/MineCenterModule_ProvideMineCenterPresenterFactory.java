/*
 * Produces a MineCenterPresenter on demand by pulling a model from its provider and passing it to
 * the module's provideMineCenterPresenter. Because the model provider itself builds fresh objects,
 * each presenter gets a new model and a new network chain below it.
 */
package com.alvavio.thxs.standard.mine.minecenter.di.module;

import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCenterModule_ProvideMineCenterPresenterFactory
    implements Factory<MineCenterPresenter> {
  private final MineCenterModule module;

  private final Provider<MineCenterModel> modelProvider;

  public MineCenterModule_ProvideMineCenterPresenterFactory(
      MineCenterModule module, Provider<MineCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null presenter from the module throws a NullPointerException instead of being injected into
   * an activity.
   */
  @Override
  public MineCenterPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMineCenterPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; the model is not built until get.
   */
  public static Factory<MineCenterPresenter> create(
      MineCenterModule module, Provider<MineCenterModel> modelProvider) {
    return new MineCenterModule_ProvideMineCenterPresenterFactory(module, modelProvider);
  }
}
