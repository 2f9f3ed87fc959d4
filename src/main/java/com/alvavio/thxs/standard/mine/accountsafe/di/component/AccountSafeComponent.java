/*
 * Dagger component that takes shared objects such as Retrofit from AppComponent, builds the rest
 * from AccountSafeModule, and then fills the injected fields of each listed activity.
 * DaggerAccountSafeComponent implements it, and its builder will not build until an AppComponent
 * is supplied.
 */
package com.alvavio.thxs.standard.mine.accountsafe.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.accountsafe.di.module.AccountSafeModule;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.AccountBindActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneSureActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ChangePhoneVerifyActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassCodeActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassPhoneActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.ModifyPassWordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountSafeModule.class)
public interface AccountSafeComponent {
    /**
     * Each overload must be called with the activity instance before that activity uses its
     * injected presenter.
     */
    void inject(FindPassPhoneActivity activity);

    void inject(FindPassCodeActivity activity);

    void inject(ModifyPassWordActivity activity);

    void inject(AccountBindActivity activity);

    void inject(ChangePhoneVerifyActivity activity);

    void inject(ChangePhoneSureActivity activity);

}
