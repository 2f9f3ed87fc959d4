/*
 * Component that builds the presenter for ClassifyDetailsActivity. A Builder collects the module
 * and AppComponent, then the private constructor runs initialize once to link the factories into a
 * chain. Later, inject pulls on that chain through the activity's member injector: the presenter
 * asks for a model, the model for a NetworkAPI, that for a RetrofitAPI, and that for
 * AppComponent.getRetrofit(). The providers are written only in initialize and only read
 * afterwards, so they stay fixed for the component's life.
 */
package com.alvavio.thxs.standard.home.classifydetails.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity_MembersInjector;
import com.alvavio.thxs.standard.home.classifydetails.di.module.classifydetailsModule;
import com.alvavio.thxs.standard.home.classifydetails.di.module.classifydetailsModule_ProvideclassifydetailsModelFactory;
import com.alvavio.thxs.standard.home.classifydetails.di.module.classifydetailsModule_ProvideclassifydetailsPresenterFactory;
import com.alvavio.thxs.standard.home.classifydetails.mvp.model.classifydetailsModel;
import com.alvavio.thxs.standard.home.classifydetails.mvp.presenter.classifydetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires classifydetailsModule and the Retrofit supplied by AppComponent into the presenter of the classify screen. No provider here keeps an instance, so every injection builds a fresh model and
 * presenter.
 */
public final class DaggerclassifydetailsComponent implements classifydetailsComponent {
  /**
   * Wraps AppComponent.getRetrofit() as a Provider so the factory chain can take it like any other
   * input.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<classifydetailsModel> provideclassifydetailsModelProvider;

  private Provider<classifydetailsPresenter> provideclassifydetailsPresenterProvider;

  private MembersInjector<ClassifyDetailsActivity> classifyDetailsActivityMembersInjector;

  /**
   * Private, so a component comes only from Builder.build, which has already checked that
   * appComponent is set.
   */
  private DaggerclassifydetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are chained in dependency order: Retrofit, RetrofitAPI, NetworkAPI, model,
   * presenter. Each create call takes the provider assigned just before it.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // a later appComponent call on the same builder does not change this component.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // getRetrofit() is called on every get(), not once; a null result throws
            // NullPointerException at injection time rather than at build time.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // classifydetailsModule extends BaseModule, so the same module instance also supplies the base network
    // bindings.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.classifydetailsModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.classifydetailsModule, provideRetrofitAPIProvider);
    // The two base factories and the two classify factories all receive the same module instance,
    // so a module given to the Builder is the one used for all four bindings.
    this.provideclassifydetailsModelProvider =
        classifydetailsModule_ProvideclassifydetailsModelFactory.create(builder.classifydetailsModule, provideNetworkAPIProvider);
    this.provideclassifydetailsPresenterProvider =
        classifydetailsModule_ProvideclassifydetailsPresenterFactory.create(builder.classifydetailsModule, provideclassifydetailsModelProvider);
    // The member injector sees only the presenter provider; the model and network providers are
    // reached through it.
    this.classifyDetailsActivityMembersInjector =
        ClassifyDetailsActivity_MembersInjector.create(provideclassifydetailsPresenterProvider);
  }

  @Override
  public void inject(ClassifyDetailsActivity activity) {
    // A null Retrofit or a null result from any module method surfaces here as
    // NullPointerException, in the middle of the activity's injection.
    classifyDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private classifydetailsModule classifydetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing classifydetailsModule falls back to a default one. A missing AppComponent is an error,
     * because Retrofit can only come from it.
     */
    public classifydetailsComponent build() {
      // The default module is made only here, so initialize never receives a null module.
      if (classifydetailsModule == null) {
        this.classifydetailsModule = new classifydetailsModule();
      }
      // Failing now keeps the Retrofit factory from holding null and failing only at the first
      // injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerclassifydetailsComponent(this);
    }

    public Builder classifydetailsModule(classifydetailsModule classifydetailsModule) {
      // Null is rejected at once with NullPointerException, so build can treat a null field as not
      // set.
      this.classifydetailsModule = Preconditions.checkNotNull(classifydetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
