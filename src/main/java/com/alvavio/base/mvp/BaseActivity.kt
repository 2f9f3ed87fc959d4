/*
 * Base activity that ties a presenter to the activity's lifetime. onCreate calls setupComponent
 * only when the application is a BaseApplication, passes the activity to addActivity, then creates
 * the presenter and attaches the activity as its view; onDestroy detaches it and drops the
 * reference. Back presses go to an optional listener; otherwise the activity is passed to
 * finishActivity before default handling.
 */
package com.alvavio.base.mvp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alvavio.base.app.BaseApplication
import com.alvavio.base.di.AppComponent

abstract class BaseActivity<V, T : BasePresenter<V>> : AppCompatActivity() {
    private var backPressedLister : BackPressedLister ?= null
    private var presenter: T?= null
    val T = "BaseActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is BaseApplication) {
            setupComponent((application as BaseApplication).appComponent)
        }
        BaseApplication.instance.addActivity(this)
        presenter = initPresenter()
        // The unchecked cast requires each subclass to implement V.
        presenter?.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.dettach()
        }
        presenter = null
    }

    fun getBackPressedLister(): BackPressedLister? = backPressedLister

    fun setBackPressedLister(backPressedLister: BackPressedLister) {
        this.backPressedLister = backPressedLister
    }

    protected abstract fun setupComponent(appComponent: AppComponent)

    protected abstract fun initPresenter(): T?

    override fun onBackPressed() {
        if(backPressedLister != null)
            // A set listener replaces default handling entirely, so finishActivity and
            // super.onBackPressed are skipped.
            backPressedLister!!.onBackPressed()
        else {
            BaseApplication.instance.finishActivity(this)
            super.onBackPressed()
        }
    }

    interface BackPressedLister{
        fun onBackPressed()
    }

}
