/*
 * Factory that builds a fresh XqPresenter on every get() call. It first resolves an XqModel from
 * its provider, which may itself be the model factory, and then passes it to
 * XqModule.provideXqListPresenter.
 */
package com.alvavio.thxs.standard.xq.di.module;

import com.alvavio.thxs.standard.xq.mvp.model.XqModel;
import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XqModule_ProvideXqListPresenterFactory implements Factory<XqPresenter> {
  private final XqModule module;

  private final Provider<XqModel> modelProvider;

  public XqModule_ProvideXqListPresenterFactory(XqModule module, Provider<XqModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public XqPresenter get() {
    // If the module method returns null, the call fails here with this message instead of
    // injecting a null presenter.
    return Preconditions.checkNotNull(module.provideXqListPresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XqPresenter> create(XqModule module, Provider<XqModel> modelProvider) {
    return new XqModule_ProvideXqListPresenterFactory(module, modelProvider);
  }
}
