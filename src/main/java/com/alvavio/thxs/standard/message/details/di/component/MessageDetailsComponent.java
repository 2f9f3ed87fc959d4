/*
 * Declares the chat screen's component, which draws Retrofit from AppComponent and the model and
 * presenter from MessageDetailsModule, with MessageConversationActivity as its one injection
 * target.
 */
package com.alvavio.thxs.standard.message.details.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.message.details.di.module.MessageDetailsModule;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;

import dagger.Component;

/**
 * Activity-scoped graph of the chat screen: AppComponent's Retrofit plus MessageDetailsModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageDetailsModule.class)
public interface MessageDetailsComponent {
    /**
     * Fills the activity's injected fields; the component must be built with an AppComponent
     * first.
     */
    void inject(MessageConversationActivity activity);
}
