/*
 * Dagger component that injects the three login-area activities, drawing bindings from LoginModule
 * and from what AppComponent exposes; it carries ActivityScope, though LoginModule's own bindings
 * are unscoped.
 */
package com.alvavio.thxs.standard.login.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.login.di.module.LoginModule;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindPhoneActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.BindWxActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;

import dagger.Component;

/**
 * 登录管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {LoginModule.class})
public interface LoginComponent {
    // Each overload fills the @Inject members of that activity type; the activity must call it
    // before touching those members.
    void inject(LoginActivity activity);
    void inject(BindWxActivity activity);
    void inject(BindPhoneActivity activity);
}
