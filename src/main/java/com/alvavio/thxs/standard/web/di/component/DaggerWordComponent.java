/*
 * Builds the object graph for DetailsWebActivity. Retrofit from the app component feeds
 * RetrofitAPI, then NetworkAPI, then the model, then the presenter, and the members injector
 * writes that presenter into the activity. The constructor is private, so instances come only from
 * Builder, and inject is the one entry point.
 */
package com.alvavio.thxs.standard.web.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.alvavio.thxs.standard.web.DetailsWebActivity_MembersInjector;
import com.alvavio.thxs.standard.web.di.module.WordModule;
import com.alvavio.thxs.standard.web.di.module.WordModule_ProvideWordModelFactory;
import com.alvavio.thxs.standard.web.di.module.WordModule_ProvideWordPresenterFactory;
import com.alvavio.thxs.standard.web.mvp.model.WordModel;
import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every provider here is unscoped, so each inject() call gets its own model and presenter.
 */
public final class DaggerWordComponent implements WordComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<WordModel> provideWordModelProvider;

  private Provider<WordPresenter> provideWordPresenterProvider;

  private MembersInjector<DetailsWebActivity> detailsWebActivityMembersInjector;

  private DaggerWordComponent(Builder builder) {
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

    // This provider holds the app component rather than a Retrofit, so it asks getRetrofit again
    // on every get call.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit fails here with this message, instead of further down the chain.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The same wordModule object is handed to the BaseModule factories and the WordModule
    // factories, so one module instance backs every module binding.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(
            builder.wordModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.wordModule, provideRetrofitAPIProvider);

    this.provideWordModelProvider =
        WordModule_ProvideWordModelFactory.create(
            builder.wordModule, provideNetworkAPIProvider);

    this.provideWordPresenterProvider =
        WordModule_ProvideWordPresenterFactory.create(
            builder.wordModule, provideWordModelProvider);

    // The injector gets the presenter provider, not a presenter, so nothing is built until inject
    // runs.
    this.detailsWebActivityMembersInjector =
        DetailsWebActivity_MembersInjector.create(provideWordPresenterProvider);
  }

  @Override
  public void inject(DetailsWebActivity activity) {
    // Whatever the presenter provider returns replaces any presenter the activity already had, so
    // injecting twice swaps it.
    detailsWebActivityMembersInjector.injectMembers(activity);
  }

  /**
   * appComponent is required. wordModule is optional and defaults to a new instance in build().
   */
  public static final class Builder {
    private WordModule wordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build does not reset the builder, so building twice gives components that share the same
     * module object and app component.
     */
    public WordComponent build() {
      if (wordModule == null) {
        this.wordModule = new WordModule();
      }
      if (appComponent == null) {
        // Retrofit can only come from the app component, so a missing one stops the build here
        // rather than at the first inject.
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWordComponent(this);
    }

    public Builder wordModule(WordModule wordModule) {
      // A null argument is rejected at once, so the default module is used only when this setter
      // is never called.
      this.wordModule = Preconditions.checkNotNull(wordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
