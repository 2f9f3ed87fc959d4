/*
 * Reuses LocalLifeActivity's screen with its own layout and its own injection into the inherited
 * presenter field.
 */
package com.alvavio.thxs.standard.home.channel.shopbuy;

import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.channel.di.component.DaggerChannelComponent;
import com.alvavio.thxs.standard.home.channel.di.module.ChannelModule;
import com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivity;

/**
 * The shopping channel: the same screen as LocalLifeActivity, shown from activity_shop_buy.
 */
public class ShopBuyActivity extends LocalLifeActivity {

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the channel graph with a fresh ChannelModule and injects this activity, filling
        // the presenter field it inherits.
        DaggerChannelComponent.builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule())
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // The only difference from the parent: a separate layout, which must still hold every view
        // id the parent's binding requires.
        return R.layout.activity_shop_buy;
    }
}
