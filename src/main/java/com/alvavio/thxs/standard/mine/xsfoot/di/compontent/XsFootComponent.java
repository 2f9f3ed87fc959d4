/*
 * Dagger component that builds and injects dependencies for the two footprint fragments,
 * XsFootModule's bindings plus whatever AppComponent exposes, within one activity-scoped graph.
 */
package com.alvavio.thxs.standard.mine.xsfoot.di.compontent;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.xsfoot.DdFootFragment;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootFragment;
import com.alvavio.thxs.standard.mine.xsfoot.di.module.XsFootModule;

import dagger.Component;

@ActivityScope
@Component(modules = XsFootModule.class,dependencies = AppComponent.class)
public interface XsFootComponent {

    void inject(XsFootFragment fragment);

    void inject(DdFootFragment fragment);
}
