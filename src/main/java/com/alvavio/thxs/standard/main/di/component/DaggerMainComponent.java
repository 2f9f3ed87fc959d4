/*
 * Wires the main graph as a provider chain: AppComponent's Retrofit feeds the RetrofitAPI factory,
 * then NetworkAPI, MainModel and MainPresenter, each built from the one before. Each inject(...)
 * method hands its activity to an injector that pulls a presenter from the shared presenter
 * provider. For example, inject(MainActivity) calls presenterProvider.get(), which asks the model
 * provider, which asks NetworkAPI, then RetrofitAPI, then appComponent.getRetrofit(). Use Builder:
 * set appComponent, optionally mainModule, then build().
 */
package com.alvavio.thxs.standard.main.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.login.mvp.ui.activity.SplashActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.SplashActivity_MembersInjector;
import com.alvavio.thxs.standard.main.MainActivity;
import com.alvavio.thxs.standard.main.MainActivity_MembersInjector;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.main.di.module.MainModule_ProvideMainModelFactory;
import com.alvavio.thxs.standard.main.di.module.MainModule_ProvideMainPresenterFactory;
import com.alvavio.thxs.standard.main.mvp.model.MainModel;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.mine.set.AboutActivity;
import com.alvavio.thxs.standard.mine.set.AboutActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.set.MineSetActivity;
import com.alvavio.thxs.standard.mine.set.MineSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every provider here is unscoped, so each inject() call gets its own model and presenter.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<MainModel> provideMainModelProvider;

  private Provider<MainPresenter> provideMainPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MineSetActivity> mineSetActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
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
          // Reads builder.appComponent once, while initialize runs, so later changes to the
          // Builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Throws with this message if AppComponent returns a null Retrofit, so the failure
            // shows at injection rather than later.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both BaseModule factories receive mainModule, so its instance serves as the module for those
    // provides methods.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(
            builder.mainModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.mainModule, provideRetrofitAPIProvider);

    this.provideMainModelProvider =
        MainModule_ProvideMainModelFactory.create(
            builder.mainModule, provideNetworkAPIProvider);

    this.provideMainPresenterProvider =
        MainModule_ProvideMainPresenterFactory.create(
            builder.mainModule, provideMainModelProvider);

    // All four injectors share one presenter provider, but each injection calls get() and walks
    // the whole chain again.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideMainPresenterProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainPresenterProvider);

    this.mineSetActivityMembersInjector =
        MineSetActivity_MembersInjector.create(provideMainPresenterProvider);

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(provideMainPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineSetActivity activity) {
    mineSetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  /**
   * appComponent is required. mainModule is optional and defaults to a new instance in build().
   */
  public static final class Builder {
    /**
     * Defaulted in build() when unset, so it is never null by the time initialize reads it.
     */
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * mainModule is defaulted before appComponent is checked, so a build() missing appComponent
     * still throws even though mainModule was filled.
     */
    public MainComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // checkNotNull throws right away on null, so a null cannot reach build() through these
      // setters.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
