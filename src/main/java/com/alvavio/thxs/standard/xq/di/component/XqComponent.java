/*
 * Dagger component, scoped by ActivityScope, that builds XqModule's bindings on top of those from
 * AppComponent and injects them into an XqFragment.
 */
package com.alvavio.thxs.standard.xq.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.xq.di.module.XqModule;
import com.alvavio.thxs.standard.xq.mvp.ui.XqFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = XqModule.class)
public interface XqComponent {

    void inject(XqFragment fragment);
}
