/*
 * Dagger component at activity scope that injects DetailsWebActivity from WordModule's bindings
 * plus whatever AppComponent exposes.
 */
package com.alvavio.thxs.standard.web.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.alvavio.thxs.standard.web.di.module.WordModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WordModule.class)
public interface WordComponent {
    void inject(DetailsWebActivity domainActivity);
}
