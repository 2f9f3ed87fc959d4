/*
 * Builds the login presenter from a LoginModule and the Retrofit held by the app component, and
 * injects it into the three login activities. The Builder collects both inputs, and build()
 * supplies a default module and checks that the app component is set. The constructor then wires
 * the providers once in initialize. Each inject call uses the members injector for that activity
 * type, which pulls a presenter through the chain Retrofit, RetrofitAPI, NetworkAPI, model,
 * presenter.
 */
package com.alvavio.thxs.standard.login.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.login.di.module.LoginModule;
import com.alvavio.thxs.standard.login.di.module.LoginModule_ProvideLoginModelFactory;
import com.alvavio.thxs.standard.login.di.module.LoginModule_ProvideLoginPresenterFactory;
import com.alvavio.thxs.standard.login.mvp.model.LoginModel;
import com.alvavio.thxs.standard.login.mvp.presenter.LoginPresenter;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindPhoneActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindPhoneActivity_MembersInjector;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindWxActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindWxActivity_MembersInjector;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every provider here is unscoped, so each inject() call gets its own model and presenter.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Keeps no Retrofit of its own; each get() asks the app component again.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  /**
   * The same loginModule is passed to the BaseModule factories, so the one module instance also
   * supplies the base network bindings.
   */
  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<LoginModel> provideLoginModelProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  /**
   * One injector per activity type, all drawing on the same presenter provider.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<BindWxActivity> bindWxActivityMembersInjector;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() captures the provider field set
   * just above it.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The app component is read from the builder once, while the component is built; later
          // changes to the builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit from the app component throws NullPointerException with this
            // message, instead of passing null into the API providers.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each step's create takes the provider assigned just above it, so moving any of these
    // assignments would hand a null provider to the next factory.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(
            builder.loginModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.loginModule, provideRetrofitAPIProvider);

    // The model depends only on NetworkAPI, and the presenter only on the model.
    this.provideLoginModelProvider =
        LoginModule_ProvideLoginModelFactory.create(
            builder.loginModule, provideNetworkAPIProvider);

    this.provideLoginPresenterProvider =
        LoginModule_ProvideLoginPresenterFactory.create(
            builder.loginModule, provideLoginModelProvider);

    // All three injectors share one presenter provider, but since it keeps no instance, each
    // activity gets its own presenter.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);

    this.bindWxActivityMembersInjector =
        BindWxActivity_MembersInjector.create(provideLoginPresenterProvider);

    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(provideLoginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Fills the activity's injected fields; the activity must call this before it uses its
    // presenter.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindWxActivity activity) {
    bindWxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * appComponent is required. loginModule is optional and defaults to a new instance in build().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() may run more than once. Each call makes a new component, and all of them share this
     * builder's module and app component.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // This check runs after the module default, so a missing app component fails even when no
      // module was given.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * A null module throws NullPointerException here at once, rather than later in build().
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * A null app component is rejected here at once, so build() only has to check whether one was
     * set at all.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
