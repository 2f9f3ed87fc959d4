/*
 * Declares the injector for four money screens under ActivityScope. It depends on AppComponent for
 * shared objects such as Retrofit, and uses MoneyModule for the model and presenter bindings.
 */
package com.alvavio.thxs.standard.mine.money.di.compontent;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.money.main.TxActivity;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.money.record.RecordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoneyModule.class)
public interface MoneyComponent {
    void inject(MineMoneyActivity mineMoneyActivity);

    void inject(RecordActivity recordActivity);

    void inject(TxActivity txActivity);

    void inject(UserRankActivity userRankActivity);
}
