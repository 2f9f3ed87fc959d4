/*
 * Declares the activity-scoped component that injects both home-red activities, taking bindings
 * from HomeRedModule and from what the AppComponent exposes, such as Retrofit.
 */
package com.alvavio.thxs.standard.store.homered.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.store.homered.HomeRedActivity;
import com.alvavio.thxs.standard.store.homered.HomeRedBannerActivity;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule;

import dagger.Component;

@ActivityScope
@Component(
    modules = {HomeRedModule.class},
    dependencies = AppComponent.class
)
public interface HomeRedComponent {

    void inject(HomeRedActivity activity);

    void inject(HomeRedBannerActivity activity);


}
