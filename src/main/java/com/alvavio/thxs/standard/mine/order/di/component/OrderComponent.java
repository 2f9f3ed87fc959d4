/*
 * Declares the injector for the order activities: an ActivityScope Dagger component that takes
 * Retrofit from AppComponent and its other bindings from OrderModule. It exposes one inject method
 * per activity that receives the order presenter.
 */
package com.alvavio.thxs.standard.mine.order.di.component;

import com.alvavio.base.di.ActivityScope;
import com.alvavio.base.di.AppComponent;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderActivity;
import com.alvavio.thxs.standard.mine.order.mvp.MineOrderHistoryActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedSeiorityActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {

    /**
     * DaggerOrderComponent implements each overload with its own members injector, so adding an
     * activity here needs a matching injector in that class.
     */
    void inject(MineOrderActivity activity);
    void inject(MineOrderHistoryActivity activity);
    void inject(RedSeiorityActivity activity);
    void inject(RedTagOrderDetailsActivity activity);

}
