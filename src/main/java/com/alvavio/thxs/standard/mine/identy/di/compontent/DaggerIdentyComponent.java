/*
 * Builds the dependency chain for the three identy activities. Retrofit comes from AppComponent
 * and feeds RetrofitAPI, then NetworkAPI, then IdentyModel, then IdentyPresenter, and that
 * presenter provider backs the member injectors of all three activities. The Builder needs an
 * AppComponent before build. initialize wires everything once, and each inject call forwards to
 * the matching injector.
 */
package com.alvavio.thxs.standard.mine.identy.di.compontent;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.identy.IdentySubmitActivity;
import com.alvavio.thxs.standard.mine.identy.IdentySubmitActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.identy.IdentySureActivity;
import com.alvavio.thxs.standard.mine.identy.IdentySureActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule_ProvideIdentyModelFactory;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule_ProvideIdentyPresenterFactory;
import com.alvavio.thxs.standard.mine.identy.mvp.model.IdentyModel;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIdentyComponent implements IdentyComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<IdentyModel> provideIdentyModelProvider;

  private Provider<IdentyPresenter> provideIdentyPresenterProvider;

  private MembersInjector<IdentySubmitActivity> identySubmitActivityMembersInjector;

  private MembersInjector<IdentySureActivity> identySureActivityMembersInjector;

  private MembersInjector<CameraIdentyActivity> cameraIdentyActivityMembersInjector;

  private DaggerIdentyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The anonymous factory captures the builder's appComponent at initialize time. Each get()
    // asks it for Retrofit, and checkNotNull throws if the result is null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each provider takes the one built just before it as input, so this order must hold.
    // Reordering the lines would hand a null provider to a factory.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.identyModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.identyModule, provideRetrofitAPIProvider);

    this.provideIdentyModelProvider =
        IdentyModule_ProvideIdentyModelFactory.create(
            builder.identyModule, provideNetworkAPIProvider);

    this.provideIdentyPresenterProvider =
        IdentyModule_ProvideIdentyPresenterFactory.create(
            builder.identyModule, provideIdentyModelProvider);

    // All three injectors share provideIdentyPresenterProvider, so each injected presenter is
    // whatever that factory returns on that call.
    this.identySubmitActivityMembersInjector =
        IdentySubmitActivity_MembersInjector.create(provideIdentyPresenterProvider);

    this.identySureActivityMembersInjector =
        IdentySureActivity_MembersInjector.create(provideIdentyPresenterProvider);

    this.cameraIdentyActivityMembersInjector =
        CameraIdentyActivity_MembersInjector.create(provideIdentyPresenterProvider);
  }

  @Override
  public void inject(IdentySubmitActivity activity) {
    identySubmitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IdentySureActivity activity) {
    identySureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CameraIdentyActivity activity) {
    cameraIdentyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IdentyModule identyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * identyModule is optional and defaults to a new IdentyModule, but appComponent is mandatory.
     * For example, builder().build() without appComponent throws IllegalStateException naming
     * AppComponent.
     */
    public IdentyComponent build() {
      if (identyModule == null) {
        this.identyModule = new IdentyModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentyComponent(this);
    }

    public Builder identyModule(IdentyModule identyModule) {
      // A null argument throws NullPointerException here instead of leaving the field unset for
      // build to replace with the default.
      this.identyModule = Preconditions.checkNotNull(identyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
