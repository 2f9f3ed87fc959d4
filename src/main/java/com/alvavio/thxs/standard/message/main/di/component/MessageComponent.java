package com.alvavio.thxs.standard.message.main.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.message.main.di.module.MessageModule;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageFragment;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageGcActivity;

import dagger.Component;

/**
 * Graph for the conversation list and the square list: AppComponent's Retrofit plus the model and
 * presenter from MessageModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    void inject(MessageGcActivity activity);
}
