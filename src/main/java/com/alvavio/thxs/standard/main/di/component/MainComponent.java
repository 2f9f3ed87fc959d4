/*
 * Activity-scoped Dagger component that depends on AppComponent and uses MainModule.
 * SplashActivity, MainActivity, MineSetActivity and AboutActivity each get their injected fields
 * through a matching inject call.
 */
package com.alvavio.thxs.standard.main.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.login.mvp.ui.activity.SplashActivity;
import com.alvavio.thxs.standard.main.MainActivity;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.mine.set.AboutActivity;
import com.alvavio.thxs.standard.mine.set.MineSetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MainModule.class)
public interface MainComponent {
    void inject(SplashActivity activity);
    void inject(MainActivity activity);
    void inject(MineSetActivity activity);
    void inject(AboutActivity activity);
}
