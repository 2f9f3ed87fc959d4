/*
 * Builds the app's Dagger component and tracks open activities. onCreate publishes the instance
 * through the companion, then passes the host, token, logging flag and both header pairs to
 * NetWorkModule. Subclasses supply host, token and logging flag; activities registered through
 * addActivity can be finished together or with the process by exit.
 */
package com.alvavio.base.app

import android.app.Activity
import android.app.Application
import com.alvavio.base.di.AppComponent
import com.alvavio.base.di.AppModule
import com.alvavio.base.di.DaggerAppComponent
import com.alvavio.base.di.NetWorkModule

/**
 * app basic
 *
 */
abstract class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
            private set
    }

    /**
     * Built once in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var appComponent: AppComponent
    /**
     * The header fields are read only when createAppComponent runs, so their setters must be
     * called before onCreate. Later calls change these fields but not the module already built.
     */
    private var headKey_a = ""
    private var headValue_a = ""
    private var headKey_b = ""
    private var headValue_b = ""

    fun setHeadKey_A(headKey: String) {
        headKey_a = headKey
    }

    fun setHeadValue_A(headValue: String) {
        headValue_a = headValue
    }

    fun setHeadKey_B(headKey: String) {
        headKey_b = headKey
    }

    fun setHeadValue_B(headValue: String) {
        headValue_b = headValue
    }

    override fun onCreate() {
        super.onCreate()
        // NetWorkModule reads instance for its cookie store and User-Agent, so it is assigned
        // before the component is built.
        instance = this
        appComponent = createAppComponent()
    }


    private fun createAppComponent(): AppComponent {
        val appComponent = DaggerAppComponent.builder()
            .netWorkModule(
                NetWorkModule(
                    getHostURL(),
                    getToken(),
                    isLog(),
                    headKey_a,
                    headValue_a,
                    headKey_b,
                    headValue_b
                )
            )
            .appModule(AppModule(this))
            .build()
        return appComponent
    }

    private val activities: MutableList<Activity> =
        ArrayList()

    /**
     * 添加Activity
     */

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activities.remove(activity)
            activity.finish()
        }
    }


    /**
     * The check compares by identity, so only the exact instance passed stays open; the list
     * itself is left unchanged.
     */
    fun finishAll(currentActivity: Activity) {

        for (activity in activities) {
            if (activity !== currentActivity) {
                activity.finish()
            }
        }
    }

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * 结束所有Activity
     */
    fun exit() {
        for (activity in activities) {
            activity.finish()
        }

        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    abstract fun getHostURL(): String

    abstract fun getToken(): String
    abstract fun isLog(): Boolean
}
