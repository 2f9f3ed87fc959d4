/*
 * Dagger factory that builds a HomeRedPresenter by asking its model provider for a HomeRedModel
 * and passing it to HomeRedModule.provideHomeRedListPresenter. Nothing is cached between calls.
 */
package com.alvavio.thxs.standard.store.homered.di.module;

import com.alvavio.thxs.standard.store.homered.mvp.model.HomeRedModel;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRedModule_ProvideHomeRedListPresenterFactory
    implements Factory<HomeRedPresenter> {
  private final HomeRedModule module;

  private final Provider<HomeRedModel> modelProvider;

  public HomeRedModule_ProvideHomeRedListPresenterFactory(
      HomeRedModule module,
      Provider<HomeRedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeRedPresenter get() {
      // Each get pulls a new model from modelProvider, which in turn runs the NetworkAPI chain. A
      // null presenter throws NullPointerException with this message.
      return Preconditions.checkNotNull(
              module.provideHomeRedListPresenter(modelProvider.get()),
              "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the generated component uses when wiring the presenter provider.
   */
  public static Factory<HomeRedPresenter> create(
      HomeRedModule module, Provider<HomeRedModel> modelProvider) {
    return new HomeRedModule_ProvideHomeRedListPresenterFactory(
        module, modelProvider);
  }
}
