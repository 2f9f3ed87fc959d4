/*
 * Dagger component for the home screen in ActivityScope, built on AppComponent and HomeModule's
 * bindings. Its inject methods fill the @Inject fields of HomeFragment and GcListFragment.
 */
package com.alvavio.thxs.standard.home.main.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule;
import com.alvavio.thxs.standard.home.main.fragment.GcListFragment;
import com.alvavio.thxs.standard.home.main.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment frament);

    void inject(GcListFragment frament);

}
