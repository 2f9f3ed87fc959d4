/*
 * Declares the activity-scoped Dagger component for the channel screens. It takes shared objects
 * from AppComponent and the model and presenter bindings from ChannelModule. Each inject overload
 * fills the injectable fields of one of the four activities.
 */
package com.alvavio.thxs.standard.home.channel.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.home.channel.brandpublish.BrandPublishActivity;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule;
import com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivity;
import com.alvavio.thxs.standard.home.channel.searchperson.SearchPersonActivity;
import com.alvavio.thxs.standard.home.channel.shopbuy.ShopBuyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChannelModule.class)
public interface ChannelComponent {

    /**
     * Each overload needs a matching members injector in the implementing class, so adding an
     * activity here means wiring one there too.
     */
    void inject(ShopBuyActivity shopBuyActivity);
    void inject(BrandPublishActivity brandPublishActivity);
    void inject(LocalLifeActivity localLifeActivity);
    void inject(SearchPersonActivity searchPersonActivity);
}
