/*
 * Dagger component contract for the share-money screens, scoped per activity, built from
 * ShareMoneyModule plus the Retrofit exposed by AppComponent.
 */
package com.alvavio.thxs.standard.mine.sharemoney.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.HuntersIncomeActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShareMoneyModule.class, dependencies = AppComponent.class)
public interface ShareMoneyComponent {
     void inject(ShareMoneyActivity activity);
     void inject(HuntersIncomeActivity activity);
}
