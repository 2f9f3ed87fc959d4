/*
 * Declares the activity-scoped injector for ZfbIdentyActivity and IdCardCheckActivity. It depends
 * on AppComponent for its Retrofit instance and on ZfbIdentyModule for the model and presenter,
 * and DaggerZfbIdentyComponent builds it.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ZfbIdentyModule.class})
public interface ZfbIdentyComponent {
    void inject(ZfbIdentyActivity zfbIdentyActivity);

    void inject(IdCardCheckActivity idCardCheckActivity);
}
