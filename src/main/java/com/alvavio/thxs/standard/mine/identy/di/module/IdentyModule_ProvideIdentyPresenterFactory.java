/*
 * Dagger Factory for IdentyPresenter: each get() takes an IdentyModel from its provider and passes
 * it to the module's provideIdentyPresenter. The static create method builds the factory from the
 * module instance and the model provider.
 */
package com.alvavio.thxs.standard.mine.identy.di.module;

import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentyModule_ProvideIdentyPresenterFactory implements Factory<IdentyPresenter> {
  private final IdentyModule module;

  private final Provider<IdentyModel> modelProvider;

  public IdentyModule_ProvideIdentyPresenterFactory(IdentyModule module,
      Provider<IdentyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentyPresenter get() {
    // Every call builds a fresh presenter, and therefore usually a fresh model from modelProvider.
    // A null result throws with the given message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideIdentyPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentyPresenter> create(IdentyModule module,
      Provider<IdentyModel> modelProvider) {
    return new IdentyModule_ProvideIdentyPresenterFactory(module, modelProvider);
  }
}
