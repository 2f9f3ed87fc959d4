/*
 * Builds the object graph behind CodeComponent by chaining providers. Retrofit from the app
 * component feeds RetrofitAPI, which feeds NetworkAPI, then CodeModel, then CodePresenter, and the
 * presenter provider goes to the members injectors of both activities. Builder collects the two
 * inputs, initialize wires the chain once at construction, and each inject call then pulls values
 * through it. The Retrofit, model and presenter providers shown here keep no cached value, so they
 * ask their source again on every get.
 */
package com.alvavio.thxs.standard.store.redpack.code.di.component;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideNetworkAPIFactory;
import com.alvavio.thxs.standard.common.dragger.BaseModule_ProvideRetrofitAPIFactory;
import com.alvavio.thxs.standard.store.redpack.code.QcCodeActivity;
import com.alvavio.thxs.standard.store.redpack.code.QcCodeActivity_MembersInjector;
import com.alvavio.thxs.standard.store.redpack.code.RedPackActivity;
import com.alvavio.thxs.standard.store.redpack.code.RedPackActivity_MembersInjector;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule_ProvideCodeListModelFactory;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule_ProvideCodeListPresenterFactory;
import com.alvavio.thxs.standard.store.redpack.code.mvp.model.CodeModel;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerCodeComponent implements CodeComponent {
    /**
     * Wraps AppComponent.getRetrofit so the app-wide Retrofit can enter the chain as a Provider,
     * like the module-made values.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<RetrofitAPI> provideRetrofitAPIProvider;

    private Provider<NetworkAPI> provideNetworkAPIProvider;

    private Provider<CodeModel> provideCodeListModelProvider;

    private Provider<CodePresenter> provideCodeListPresenterProvider;

    private MembersInjector<QcCodeActivity> qcCodeActivityMembersInjector;

    private MembersInjector<RedPackActivity> redPackActivityMembersInjector;

    /**
     * Private so the only way in is Builder.build, which has already checked that appComponent is
     * set and filled in a CodeModule.
     */
    private DaggerCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is created from the one assigned just before it, so moving a
     * line above its source would pass a null provider into a factory.
     */
    private void initialize(final Builder builder) {

        this.getRetrofitProvider = new Factory<Retrofit>() {
            // Reads the AppComponent once, when this factory is built; later changes to the
            // Builder do not reach it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                // Each get asks the app component again and throws a NullPointerException with
                // this message if it returns null.
                return Preconditions.checkNotNull(
                        appComponent.getRetrofit(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The BaseModule factories receive codeModule because CodeModule extends BaseModule and so
        // carries the inherited providing methods.
        this.provideRetrofitAPIProvider = BaseModule_ProvideRetrofitAPIFactory.create(builder.codeModule, getRetrofitProvider);

        this.provideNetworkAPIProvider = BaseModule_ProvideNetworkAPIFactory.create(builder.codeModule, provideRetrofitAPIProvider);

        this.provideCodeListModelProvider = CodeModule_ProvideCodeListModelFactory.create(builder.codeModule, provideNetworkAPIProvider);

        this.provideCodeListPresenterProvider = CodeModule_ProvideCodeListPresenterFactory.create(builder.codeModule, provideCodeListModelProvider);

        // Both injectors share one presenter provider, and every get on it builds a new
        // CodePresenterImpl over a new CodeModelImpl.
        this.qcCodeActivityMembersInjector = QcCodeActivity_MembersInjector.create(provideCodeListPresenterProvider);

        this.redPackActivityMembersInjector =RedPackActivity_MembersInjector.create(provideCodeListPresenterProvider);
    }

    @Override
    public void inject(QcCodeActivity activity) {

        this.qcCodeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RedPackActivity activity) {

        this.redPackActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CodeModule codeModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Defaults the module but requires the app component, so calling build() without
         * appComponent(...) throws IllegalStateException naming AppComponent.
         */
        public CodeComponent build() {
            if (codeModule == null) {
                this.codeModule = new CodeModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCodeComponent(this);
        }

        /**
         * Optional; a null argument is rejected here at once instead of at build time.
         */
        public Builder codeModule(CodeModule codeModule) {
            this.codeModule = Preconditions.checkNotNull(codeModule);
            return this;
        }

        /**
         * Required before build(); because a null argument is rejected here, the check in build
         * only catches this setter never being called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
