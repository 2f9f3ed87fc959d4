package com.alvavio.thxs.standard.common.dragger;

import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.api.RetrofitAPI;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Base of every feature module: turns the application's Retrofit into the NetworkAPI the models
 * take.
 */
@Module
public class BaseModule {

    @Provides
    public RetrofitAPI provideRetrofitAPI(Retrofit retrofit) {
        return retrofit.create(RetrofitAPI.class);
    }

    @Provides
    public NetworkAPI provideNetworkAPI(RetrofitAPI retrofitAPI) {
        return new NetworkAPI(retrofitAPI);
    }
}
