/*
 * Dagger component, scoped per activity, that combines CodeModule bindings with those exported by
 * AppComponent and fills the injected members of QcCodeActivity and RedPackActivity.
 */
package com.alvavio.thxs.standard.store.redpack.code.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.store.redpack.code.QcCodeActivity;
import com.alvavio.thxs.standard.store.redpack.code.RedPackActivity;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule;

import dagger.Component;

@ActivityScope
@Component(modules = CodeModule.class, dependencies = AppComponent.class)
public interface CodeComponent {

    void inject(QcCodeActivity activity);
    void inject(RedPackActivity activity);
}
