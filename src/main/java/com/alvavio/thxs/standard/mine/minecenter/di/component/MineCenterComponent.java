/*
 * Declares the activity-scoped injection contract for five activities. MineCenterModule supplies
 * the model and presenter, and the AppComponent dependency supplies the Retrofit instance the
 * network chain starts from.
 */
package com.alvavio.thxs.standard.mine.minecenter.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstAgeActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstInfoActivity;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesActivity;
import com.alvavio.thxs.standard.mine.minecenter.job.JobActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MineCenterModule.class,dependencies = {AppComponent.class})
public interface MineCenterComponent {
     void inject(MineCenterActivity activity);
     void inject(LoginFirstInfoActivity activity);
     void inject(LoginFirstAgeActivity activity);
     void inject(HobbiesActivity activity);
     void inject(JobActivity activity);
}
