/*
 * Dagger component that builds this screen's objects from AppComponent's bindings plus
 * classifydetailsModule, scoped to one activity, and injects them into ClassifyDetailsActivity.
 */
package com.alvavio.thxs.standard.home.classifydetails.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;
import com.alvavio.thxs.standard.home.classifydetails.di.module.classifydetailsModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = classifydetailsModule.class)
public interface classifydetailsComponent {
    void inject(ClassifyDetailsActivity activity);
}
