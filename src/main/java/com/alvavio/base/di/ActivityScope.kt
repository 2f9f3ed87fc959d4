package com.alvavio.base.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *ActivityScope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
