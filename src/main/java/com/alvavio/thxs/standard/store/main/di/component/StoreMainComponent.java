/*
 * Declares the activity-scoped Dagger component that injects the two store screens. It relies on
 * AppComponent for shared objects and on StoreMainModule for the store bindings.
 */
package com.alvavio.thxs.standard.store.main.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule;
import com.alvavio.thxs.standard.store.main.mvp.ui.JxzXsActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = { StoreMainModule.class })
public interface StoreMainComponent {
    void inject(StoreDetailsActivity activity);
    void inject(JxzXsActivity activity);

}
