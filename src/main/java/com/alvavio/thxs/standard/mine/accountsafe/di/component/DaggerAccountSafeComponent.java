/*
 * Dagger-built implementation of AccountSafeComponent that wires a chain of providers: Retrofit
 * from the AppComponent, then RetrofitAPI, NetworkAPI, AccountSafeModel and AccountSafePresenter,
 * with each factory pulling its input from the one before. All six members injectors share the
 * last provider, the presenter. Instances come only from Builder, which must receive an
 * AppComponent; the module falls back to a new AccountSafeModule. No provider here is wrapped in a
 * caching layer, so each request walks the chain again.
 */
package com.alvavio.thxs.standard.mine.accountsafe.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule_ProvideAccountSafeModelFactory;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule_ProvideAccountSafePresenterFactory;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.model.AccountSafeModel;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.presenter.AccountSafePresenter;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.AccountBindActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.AccountBindActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneSureActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneSureActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneVerifyActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneVerifyActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassCodeActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassCodeActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassPhoneActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassPhoneActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ModifyPassWordActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ModifyPassWordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountSafeComponent implements AccountSafeComponent {
  /**
   * Reads Retrofit from the AppComponent on every get; it is the root of the chain below.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<RetrofitAPI> provideRetrofitAPIProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<AccountSafeModel> provideAccountSafeModelProvider;

  /**
   * Last link of the chain and the one provider every members injector draws from; because
   * AccountSafeModule builds a new AccountSafePresenterImpl per call, each get yields a fresh
   * presenter.
   */
  private Provider<AccountSafePresenter> provideAccountSafePresenterProvider;

  /**
   * One injector per activity type, matched one-to-one with the inject overloads below.
   */
  private MembersInjector<FindPassPhoneActivity> findPassPhoneActivityMembersInjector;

  private MembersInjector<FindPassCodeActivity> findPassCodeActivityMembersInjector;

  private MembersInjector<ModifyPassWordActivity> modifyPassWordActivityMembersInjector;

  private MembersInjector<AccountBindActivity> accountBindActivityMembersInjector;

  private MembersInjector<ChangePhoneVerifyActivity> changePhoneVerifyActivityMembersInjector;

  private MembersInjector<ChangePhoneSureActivity> changePhoneSureActivityMembersInjector;

  /**
   * Private, so instances come only through Builder.build, which has already checked for the
   * AppComponent.
   */
  private DaggerAccountSafeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in dependency order, because each factory is handed the provider
   * field set just before it. Moving one up would pass a null provider, which fails only on the
   * first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captures the builder's component once, so later calls on the same builder do not
          // change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit from the AppComponent becomes a NullPointerException with this
            // message. It surfaces when a dependent object is first built, not when the component
            // is created.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The BaseModule factories are handed accountSafeModule, which works because AccountSafeModule
    // extends BaseModule.
    this.provideRetrofitAPIProvider =
        BaseModule_ProvideRetrofitAPIFactory.create(builder.accountSafeModule, getRetrofitProvider);

    this.provideNetworkAPIProvider =
        BaseModule_ProvideNetworkAPIFactory.create(
            builder.accountSafeModule, provideRetrofitAPIProvider);

    this.provideAccountSafeModelProvider =
        AccountSafeModule_ProvideAccountSafeModelFactory.create(
            builder.accountSafeModule, provideNetworkAPIProvider);

    this.provideAccountSafePresenterProvider =
        AccountSafeModule_ProvideAccountSafePresenterFactory.create(
            builder.accountSafeModule, provideAccountSafeModelProvider);

    this.findPassPhoneActivityMembersInjector =
        FindPassPhoneActivity_MembersInjector.create(provideAccountSafePresenterProvider);

    this.findPassCodeActivityMembersInjector =
        FindPassCodeActivity_MembersInjector.create(provideAccountSafePresenterProvider);

    this.modifyPassWordActivityMembersInjector =
        ModifyPassWordActivity_MembersInjector.create(provideAccountSafePresenterProvider);

    this.accountBindActivityMembersInjector =
        AccountBindActivity_MembersInjector.create(provideAccountSafePresenterProvider);

    this.changePhoneVerifyActivityMembersInjector =
        ChangePhoneVerifyActivity_MembersInjector.create(provideAccountSafePresenterProvider);

    this.changePhoneSureActivityMembersInjector =
        ChangePhoneSureActivity_MembersInjector.create(provideAccountSafePresenterProvider);
  }

  @Override
  public void inject(FindPassPhoneActivity activity) {
    // Delegates to the matching members injector, which was created from the presenter provider,
    // so the provider chain is walked during this call.
    findPassPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindPassCodeActivity activity) {
    findPassCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPassWordActivity activity) {
    modifyPassWordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountBindActivity activity) {
    accountBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePhoneVerifyActivity activity) {
    changePhoneVerifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePhoneSureActivity activity) {
    changePhoneSureActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the AppComponent; both setters reject null at once, and a second call
   * to a setter replaces the earlier value.
   */
  public static final class Builder {
    private AccountSafeModule accountSafeModule;

    private AppComponent appComponent;

    private Builder() {}

    public AccountSafeComponent build() {
      // An unset module is not an error: a default AccountSafeModule is made, since it takes no
      // arguments.
      if (accountSafeModule == null) {
        this.accountSafeModule = new AccountSafeModule();
      }
      if (appComponent == null) {
        // Message names the missing dependency, such as "com.alvavio.base.di.AppComponent must be
        // set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, and initialize reads both of its fields before returning.
      return new DaggerAccountSafeComponent(this);
    }

    public Builder accountSafeModule(AccountSafeModule accountSafeModule) {
      this.accountSafeModule = Preconditions.checkNotNull(accountSafeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
