/*
 * Dagger component scoped with ActivityScope that depends on AppComponent and uses MineModule's
 * bindings. Its single inject method fills a MineFragment's injected members.
 */
package com.alvavio.thxs.standard.mine.main.di.compontent;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.main.di.module.MineModule;
import com.alvavio.thxs.standard.mine.main.mvp.ui.fragment.MineFragment;

import dagger.Component;

/**
 * 负责绑定module 和inject方法用于进行注入操作
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
