/*
 * Builds the object graph for four money screens. A Builder takes a required AppComponent and an
 * optional MoneyModule. initialize then chains providers from Retrofit through RetrofitAPI,
 * NetworkAPI and MoneyModel to MoneyPresenter, and gives the presenter provider to one members
 * injector per activity. Each inject method only forwards its activity to the matching injector.
 * Every object in the chain except Retrofit is produced through moneyModule's factories, and none
 * of the providers here is wrapped in a caching provider.
 */
package com.alvavio.thxs.standard.mine.money.di.compontent;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule_ProvideMoneyModelFactory;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule_ProvideMoneyPresenterFactory;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.money.main.TxActivity;
import com.alvavio.thxs.standard.mine.money.main.TxActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.money.mvp.model.MoneyModel;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity_MembersInjector;
import com.alvavio.thxs.standard.mine.money.record.RecordActivity;
import com.alvavio.thxs.standard.mine.money.record.RecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMoneyComponent implements MoneyComponent {

    /**
     * Adapts appComponent.getRetrofit() into a Provider so the module factories below can take it
     * as their first input.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<RetrofitAPI> provideRetrofitAPIProvider;

    private Provider<NetworkAPI> provideNetworkAPIProvider;

    private Provider<MoneyModel> provideMoneyModelProvider;

    private Provider<MoneyPresenter> provideMoneyPresenterProvider;

    private MembersInjector<MineMoneyActivity> mineMoneyActivityMembersInjector;

    private MembersInjector<RecordActivity> recordActivityMembersInjector;

    private MembersInjector<TxActivity> txActivityMembersInjector;

    private MembersInjector<UserRankActivity> userRankActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked appComponent
     * and filled in moneyModule.
     */
    private DaggerMoneyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    // Captures the AppComponent once, when the provider is created, so later calls
                    // on the Builder do not reach this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        // If appComponent returns a null Retrofit, this throws a
                        // NullPointerException with the message below. It happens when something
                        // down the chain first asks for Retrofit, not when build() runs.
                        return Preconditions.checkNotNull(
                                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The same moneyModule instance serves the BaseModule bindings as well, since MoneyModule
        // extends BaseModule.
        this.provideRetrofitAPIProvider =
                BaseModule_ProvideRetrofitAPIFactory.create(builder.moneyModule, getRetrofitProvider);
        this.provideNetworkAPIProvider =
                BaseModule_ProvideNetworkAPIFactory.create(builder.moneyModule, provideRetrofitAPIProvider);
        this.provideMoneyModelProvider =
                MoneyModule_ProvideMoneyModelFactory.create(builder.moneyModule, provideNetworkAPIProvider);
        this.provideMoneyPresenterProvider =
                MoneyModule_ProvideMoneyPresenterFactory.create(
                        builder.moneyModule, provideMoneyModelProvider);
        // All four injectors draw from one presenter provider, which has no caching wrapper in
        // this component.
        this.mineMoneyActivityMembersInjector =
                MineMoneyActivity_MembersInjector.create(provideMoneyPresenterProvider);
        this.recordActivityMembersInjector =
                RecordActivity_MembersInjector.create(provideMoneyPresenterProvider);
        this.txActivityMembersInjector =
                TxActivity_MembersInjector.create(provideMoneyPresenterProvider);
        this.userRankActivityMembersInjector =
                UserRankActivity_MembersInjector.create(provideMoneyPresenterProvider);
    }

    @Override
    public void inject(MineMoneyActivity mineMoneyActivity) {
        mineMoneyActivityMembersInjector.injectMembers(mineMoneyActivity);
    }

    @Override
    public void inject(RecordActivity recordActivity) {
        recordActivityMembersInjector.injectMembers(recordActivity);
    }

    @Override
    public void inject(TxActivity txActivity) {
        txActivityMembersInjector.injectMembers(txActivity);
    }

    @Override
    public void inject(UserRankActivity userRankActivity) {
        userRankActivityMembersInjector.injectMembers(userRankActivity);
    }

    /**
     * Both setters reject null at once through checkNotNull and return the builder for chaining.
     */
    public static final class Builder {
        private MoneyModule moneyModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MoneyComponent build() {
            // A missing module is replaced by a default MoneyModule, so calling moneyModule(...)
            // is optional.
            if (moneyModule == null) {
                this.moneyModule = new MoneyModule();
            }
            // appComponent has no default. If it was never set, build() fails with an
            // IllegalStateException naming AppComponent's canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMoneyComponent(this);
        }

        public Builder moneyModule(MoneyModule moneyModule) {
            this.moneyModule = Preconditions.checkNotNull(moneyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
