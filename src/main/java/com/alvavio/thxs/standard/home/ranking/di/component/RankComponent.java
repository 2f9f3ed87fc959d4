/*
 * Declares the ranking injection graph: RankModule supplies the model and presenter bindings,
 * AppComponent supplies upstream objects such as Retrofit, and each inject method fills the
 * injectable fields of its target.
 */
package com.alvavio.thxs.standard.home.ranking.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.home.city.SelectCityActivity;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule;
import com.alvavio.thxs.standard.home.ranking.mvp.fragment.RankListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RankModule.class,dependencies = AppComponent.class)
public interface RankComponent {

    void inject(RankListFragment homeFragment);
    void inject(SelectCityActivity selectCityActivity);
}
