/*
 * Supplies the Application as the graph's Context, which NetWorkModule uses to find its HTTP cache
 * directory.
 */
package com.alvavio.base.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 *AppModule
 */
@Module
class AppModule(private val application: Application) {
    @Singleton
    @Provides
    fun provideContext(): Context {
        return application
    }
}
