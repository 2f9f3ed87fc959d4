/*
 * Dagger component that fills RedBagToStoreFragment's injected fields from ArriveModule, drawing
 * on whatever AppComponent exposes; ArriveModule's providers carry no scope, so each injection
 * builds new instances despite @ActivityScope.
 */
package com.alvavio.thxs.standard.redbagtostore.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.redbagtostore.di.module.ArriveModule;
import com.alvavio.thxs.standard.redbagtostore.mvp.RedBagToStoreFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ArriveModule.class)
public interface ArriveComponent {
    void inject(RedBagToStoreFragment redBagToStoreFragment);
}
