/*
 * Supplies the order model and presenter pair. A NetworkAPI, bound through BaseModule, becomes an
 * OrderModelImpl, and that model becomes the constructor argument of an OrderPresenterImpl.
 */
package com.alvavio.thxs.standard.mine.order.di.module;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.dragger.BaseModule;
import com.alvavio.thxs.standard.mine.order.mvp.model.OrderModel;
import com.alvavio.thxs.standard.mine.order.mvp.model.impl.OrderModelImpl;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.impl.OrderPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule extends BaseModule {

    /**
     * Unscoped, so each call constructs a new OrderModelImpl around the given API.
     */
    @Provides
    public OrderModel provideOrderListModel(NetworkAPI api) {
        return new OrderModelImpl(api);
    }

    /**
     * Also unscoped: each presenter wraps whatever model instance it is handed.
     */
    @Provides
    public OrderPresenter provideOrderListPresenter(OrderModel orderModel) {
        return new OrderPresenterImpl(orderModel);
    }

}
