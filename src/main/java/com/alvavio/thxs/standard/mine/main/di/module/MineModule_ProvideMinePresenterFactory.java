/*
 * Dagger Factory for MinePresenter: get() obtains a MineModel from its provider and passes it to
 * the module's provideMinePresenter. The static create method builds the factory from the module
 * and the model provider.
 */
package com.alvavio.thxs.standard.mine.main.di.module;

import com.alvavio.thxs.standard.mine.main.mvp.model.MineModel;
import com.alvavio.thxs.standard.mine.main.mvp.presenter.MinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMinePresenterFactory implements Factory<MinePresenter> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMinePresenterFactory(MineModule module,
      Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MinePresenter get() {
    // Every call builds a new presenter from a freshly provided model. A null from the module
    // throws with this message.
    return Preconditions.checkNotNull(module.provideMinePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MinePresenter> create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMinePresenterFactory(module, modelProvider);
  }
}
