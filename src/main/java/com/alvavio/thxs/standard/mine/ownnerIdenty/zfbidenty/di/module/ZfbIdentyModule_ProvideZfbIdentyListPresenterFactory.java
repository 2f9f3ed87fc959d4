/*
 * Turns ZfbIdentyModule's presenter method into a Factory. It takes its model from the model
 * factory, so one get() runs the whole chain from Retrofit to presenter.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module;

import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.model.ZfbIdentyModel;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZfbIdentyModule_ProvideZfbIdentyListPresenterFactory implements Factory<ZfbIdentyPresenter> {
  private final ZfbIdentyModule module;

  private final Provider<ZfbIdentyModel> modelProvider;

  public ZfbIdentyModule_ProvideZfbIdentyListPresenterFactory(
      ZfbIdentyModule module, Provider<ZfbIdentyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZfbIdentyPresenter get() {
    return Preconditions.checkNotNull(
        module.provideZfbIdentyListPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point is what DaggerZfbIdentyComponent.initialize uses to wire the factory
   * to the model provider.
   */
  public static Factory<ZfbIdentyPresenter> create(
      ZfbIdentyModule module, Provider<ZfbIdentyModel> modelProvider) {
    return new ZfbIdentyModule_ProvideZfbIdentyListPresenterFactory(module, modelProvider);
  }
}
