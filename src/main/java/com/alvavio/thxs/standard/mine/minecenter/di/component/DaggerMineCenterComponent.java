/*
 * Builds the dependency graph for the mine-center screens and the login activities that share its
 * presenter. The Builder needs an AppComponent and falls back to a default MineCenterModule.
 * initialize then chains providers in a fixed order: Retrofit from the AppComponent, then
 * RetrofitAPI, NetworkAPI, MineCenterModel and MineCenterPresenter. Each inject method passes the
 * activity to a members injector fed by the presenter provider. The model and presenter factories
 * create a new object on every get, so each injection gets its own presenter and model.
 */
package com.alvavio.thxs.standard.mine.minecenter.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstAgeActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstAgeActivity_MembersInjector;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstInfoActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstInfoActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule_ProvideMineCenterModelFactory;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule_ProvideMineCenterPresenterFactory;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesActivity;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.minecenter.job.JobActivity;
import com.alvavio.thxs.standard.mine.minecenter.job.JobActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.minecenter.mvp.model.MineCenterModel;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMineCenterComponent implements MineCenterComponent {
  /**
   * Has no cache: every get asks the AppComponent for its Retrofit again.
   */
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<RetrofitAPI> provideRetrofitAPIProvider;
  private Provider<NetworkAPI> provideNetworkAPIProvider;
  private Provider<MineCenterModel> provideMineCenterModelProvider;
  private Provider<MineCenterPresenter> provideMineCenterPresenterProvider;
  private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;
  private MembersInjector<LoginFirstInfoActivity> loginFirstInfoActivityMembersInjector;
  private MembersInjector<LoginFirstAgeActivity> loginFirstAgeActivityMembersInjector;
  private MembersInjector<HobbiesActivity> hobbiesActivityMembersInjector;
  private MembersInjector<JobActivity> jobActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which guarantees appComponent is set and
   * mineCenterModule is non-null before initialize runs.
   */
  private DaggerMineCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each create call takes the provider assigned just before it; moving a
   * line up would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Holds the builder's AppComponent as it was at initialization, so a later call to
          // builder.appComponent does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // If the AppComponent returns null, this throws a NullPointerException with the given
            // message instead of passing null down the chain.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The module instance is passed to the BaseModule factories because MineCenterModule extends
    // BaseModule, which declares the RetrofitAPI and NetworkAPI provide methods.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(
            builder.mineCenterModule, getRetrofitProvider);
    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.mineCenterModule, provideRetrofitAPIProvider);
    this.provideMineCenterModelProvider =
        MineCenterModule_ProvideMineCenterModelFactory.create(
            builder.mineCenterModule, provideNetworkAPIProvider);
    this.provideMineCenterPresenterProvider =
        MineCenterModule_ProvideMineCenterPresenterFactory.create(
            builder.mineCenterModule, provideMineCenterModelProvider);
    // All five injectors share the same presenter provider, so the two login activities are also
    // given a MineCenterPresenter.
    this.mineCenterActivityMembersInjector =
        MineCenterActivity_MembersInjector.create(provideMineCenterPresenterProvider);
    this.loginFirstInfoActivityMembersInjector =
        LoginFirstInfoActivity_MembersInjector.create(provideMineCenterPresenterProvider);
    this.loginFirstAgeActivityMembersInjector =
        LoginFirstAgeActivity_MembersInjector.create(provideMineCenterPresenterProvider);
    this.hobbiesActivityMembersInjector =
        HobbiesActivity_MembersInjector.create(provideMineCenterPresenterProvider);
    this.jobActivityMembersInjector =
        JobActivity_MembersInjector.create(provideMineCenterPresenterProvider);
  }

  /**
   * Sets the activity's injected members through the injector. Each inject overload below works
   * the same way for its own activity type.
   */
  @Override
  public void inject(MineCenterActivity activity) {
    mineCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginFirstInfoActivity activity) {
    loginFirstInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginFirstAgeActivity activity) {
    loginFirstAgeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HobbiesActivity activity) {
    hobbiesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JobActivity activity) {
    jobActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MineCenterModule mineCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with new MineCenterModule(). A missing AppComponent ends the
     * build with an IllegalStateException naming the AppComponent class.
     */
    public MineCenterComponent build() {
      if (mineCenterModule == null) {
        this.mineCenterModule = new MineCenterModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCenterComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, not later in build.
     */
    public Builder mineCenterModule(MineCenterModule mineCenterModule) {
      this.mineCenterModule = Preconditions.checkNotNull(mineCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
