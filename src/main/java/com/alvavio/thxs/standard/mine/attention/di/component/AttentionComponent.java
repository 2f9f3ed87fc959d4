/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent, adds
 * AttentionModule, and injects the presenter into MineAttentionActivity.
 */
package com.alvavio.thxs.standard.mine.attention.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.attention.MineAttentionActivity;
import com.alvavio.thxs.standard.mine.attention.di.module.AttentionModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttentionModule.class)
public interface AttentionComponent {
    void inject(MineAttentionActivity activity);
}
