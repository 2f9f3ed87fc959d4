/*
 * Singleton Dagger graph combining AppModule and NetWorkModule. It exposes the shared Retrofit and
 * allows member injection into BaseApplication.
 */
package com.alvavio.base.di

import com.alvavio.base.app.BaseApplication
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 *AppComponent
 */
@Singleton
@Component(modules = [AppModule::class, NetWorkModule::class])
interface AppComponent {
    fun getRetrofit(): Retrofit
    fun inject(app: BaseApplication)
}
