/*
 * Builds an AttentionPresenter on each get call. It first asks its provider for an AttentionModel,
 * which may itself build a new model, then passes that model to
 * AttentionModule.provideAttentionListPresenter. The static create method only wraps the
 * constructor.
 */
package com.alvavio.thxs.standard.mine.attention.di.module;

import com.alvavio.thxs.standard.mine.attention.mvp.model.AttentionModel;
import com.alvavio.thxs.standard.mine.attention.mvp.presenter.AttentionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionModule_ProvideAttentionListPresenterFactory implements Factory<AttentionPresenter> {
  private final AttentionModule module;

  private final Provider<AttentionModel> modelProvider;

  public AttentionModule_ProvideAttentionListPresenterFactory(
      AttentionModule module, Provider<AttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttentionPresenter get() {
    // A null presenter from the module becomes a NullPointerException here, instead of being
    // injected into the activity.
    return Preconditions.checkNotNull(
        module.provideAttentionListPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttentionPresenter> create(
      AttentionModule module, Provider<AttentionModel> modelProvider) {
    return new AttentionModule_ProvideAttentionListPresenterFactory(module, modelProvider);
  }
}
