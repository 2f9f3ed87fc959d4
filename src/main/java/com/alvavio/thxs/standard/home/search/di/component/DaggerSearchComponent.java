/*
 * Component that supplies SearchPresenter to SearchTagActivity, SearchShFragment and
 * SearchXsFragment. The Builder settles the module and AppComponent, the private constructor links
 * the factories once in initialize, and each inject method hands its target to the matching member
 * injector. All three injectors read the same presenter provider, so each target pulls through the
 * same chain, down to AppComponent.getRetrofit(). The fields are written only during construction
 * and only read after it.
 */
package com.alvavio.thxs.standard.home.search.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.home.search.SearchShFragment;
import com.alvavio.thxs.standard.home.search.SearchShFragment_MembersInjector;
import com.alvavio.thxs.standard.home.search.SearchTagActivity;
import com.alvavio.thxs.standard.home.search.SearchTagActivity_MembersInjector;
import com.alvavio.thxs.standard.home.search.SearchXsFragment;
import com.alvavio.thxs.standard.home.search.SearchXsFragment_MembersInjector;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule_ProvideSearchModelFactory;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule_ProvideSearchPresenterFactory;
import com.alvavio.thxs.standard.home.search.mvp.model.SearchModel;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires SearchModule and the Retrofit supplied by AppComponent into presenters for the search screen and its two result fragments. No provider here keeps an instance, so every injection builds a fresh model and
 * presenter.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Wraps AppComponent.getRetrofit() as a Provider so it can feed the RetrofitAPI factory.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<SearchModel> provideSearchModelProvider;

  /**
   * The single presenter source shared by all three member injectors below.
   */
  private Provider<SearchPresenter> provideSearchPresenterProvider;

  /**
   * One injector per target type; each is built from the same presenter provider.
   */
  private MembersInjector<SearchTagActivity> searchTagActivityMembersInjector;

  private MembersInjector<SearchShFragment> searchShFragmentMembersInjector;

  private MembersInjector<SearchXsFragment> searchXsFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build after appComponent has been checked.
   */
  private DaggerSearchComponent(Builder builder) {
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
    // Created before the other providers because the RetrofitAPI factory below takes it as input.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Copied from the builder when the factory is created; a later appComponent call on the
          // same builder does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // getRetrofit() runs on every get(); a null result throws NullPointerException when a
            // screen is injected, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // SearchModule extends BaseModule, so the same module instance also supplies the base network
    // bindings.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.searchModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(builder.searchModule, provideRetrofitAPIProvider);
    // Each of the four factories gets the same searchModule, so a module passed to the Builder
    // serves every binding in this graph.
    this.provideSearchModelProvider =
        SearchModule_ProvideSearchModelFactory.create(builder.searchModule, provideNetworkAPIProvider);
    // The presenter factory pulls a model each time, and the model factory pulls a NetworkAPI, so
    // one presenter request walks the whole chain.
    this.provideSearchPresenterProvider =
        SearchModule_ProvideSearchPresenterFactory.create(builder.searchModule, provideSearchModelProvider);
    // The activity and both fragments get presenters from the same provider, but each injection
    // asks it again.
    this.searchTagActivityMembersInjector =
        SearchTagActivity_MembersInjector.create(provideSearchPresenterProvider);
    this.searchShFragmentMembersInjector =
        SearchShFragment_MembersInjector.create(provideSearchPresenterProvider);
    this.searchXsFragmentMembersInjector =
        SearchXsFragment_MembersInjector.create(provideSearchPresenterProvider);
  }

  @Override
  public void inject(SearchTagActivity baseActivity) {
    // Failures anywhere in the chain, such as a null Retrofit or null from a module method,
    // surface here as NullPointerException.
    searchTagActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(SearchShFragment searchShFragment) {
    // Same path as the activity: the fragment gets a SearchPresenter through its own member
    // injector.
    searchShFragmentMembersInjector.injectMembers(searchShFragment);
  }

  @Override
  public void inject(SearchXsFragment searchXsFragment) {
    // Same path again for the second result fragment.
    searchXsFragmentMembersInjector.injectMembers(searchXsFragment);
  }

  public static final class Builder {
    /**
     * Null until set or until build supplies a default.
     */
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing SearchModule falls back to a default one. A missing AppComponent is an error,
     * because Retrofit can only come from it.
     */
    public SearchComponent build() {
      // The default module is created only at build time, so initialize never sees a null module.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Checked before construction so the Retrofit factory never holds a null AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is read only by initialize during construction.
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // Null is rejected at once with NullPointerException, so null in the field always means not
      // set.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule; a second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
