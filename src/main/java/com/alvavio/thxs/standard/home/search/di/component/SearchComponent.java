/*
 * Dagger component for the search screens that builds its graph from SearchModule plus what
 * AppComponent exports, under the activity scope.
 */
package com.alvavio.thxs.standard.home.search.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.home.search.SearchShFragment;
import com.alvavio.thxs.standard.home.search.SearchTagActivity;
import com.alvavio.thxs.standard.home.search.SearchXsFragment;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule;

import dagger.Component;

/**
 * Activity注解器
 */
@ActivityScope
@Component(modules = SearchModule.class,dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchTagActivity baseActivity);
    void inject(SearchShFragment searchShFragment);
    void inject(SearchXsFragment searchXsFragment);
}
