/*
 * Declares the injection entry points for the cloud money list fragment and the activity. It
 * combines CloudMoneyModule's bindings with the Retrofit instance that AppComponent exposes, so a
 * component must be built before either inject call.
 */
package com.alvavio.thxs.standard.cloudmoney.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.cloudmoney.di.module.CloudMoneyModule;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyListFragment;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.MineCloudMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CloudMoneyModule.class, dependencies = AppComponent.class)
public interface CloudMoneyComponent {
    void inject(CloudMoneyListFragment fragment);

    void inject(MineCloudMoneyActivity activity);

}
