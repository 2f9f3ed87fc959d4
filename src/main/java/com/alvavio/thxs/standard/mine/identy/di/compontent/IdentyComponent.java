/*
 * Declares the ActivityScope Dagger component for the identity screens. It gets Retrofit through
 * its dependency on AppComponent and its own bindings from IdentyModule, and DaggerIdentyComponent
 * implements it. Each inject method fills the @Inject fields of one activity type.
 */
package com.alvavio.thxs.standard.mine.identy.di.compontent;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.mine.identy.IdentySubmitActivity;
import com.alvavio.thxs.standard.mine.identy.IdentySureActivity;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IdentyModule.class)
public interface IdentyComponent {

    void inject(IdentySubmitActivity activity);

    void inject(IdentySureActivity activity);

    void inject(CameraIdentyActivity activity);
}
