/*
 * Base fragment that builds a presenter each time its view is created and detaches and clears it
 * when the view is destroyed, so the presenter follows the view rather than the fragment.
 * Subclasses supply setupComponent and initPresenter, and must implement V for the attach cast. It
 * also offers toasts that ignore null messages and a class name relative to the app package.
 */
package com.alvavio.base.mvp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alvavio.base.app.BaseApplication
import com.alvavio.base.di.AppComponent

abstract class BaseFragment<V, T : BasePresenter<V>> : Fragment() {
    private var presenter: T?= null
    /**
     * 显示Toast提示，短提示
     *
     * @param msg toast提示信息
     */
    fun showToast(msg: String?) {
        // The toast is built with no text and filled afterwards; a null message shows nothing.
        val toast = Toast.makeText(this.context, null, Toast.LENGTH_SHORT)
        toast.setText(msg)
        if (msg != null) toast.show()
    }

    /**
     * 显示长Toast提示
     *
     * @param msg toast提示信息
     */
    fun showToastLong(msg: String?) {
        val toast = Toast.makeText(this.context, null, Toast.LENGTH_LONG)
        toast.setText(msg)
        if (msg != null) toast.show()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs only when the activity's application is a BaseApplication; a missing
        // activity skips it.
        activity?.application.let {
            if(it is BaseApplication)
                setupComponent((activity?.application as BaseApplication).appComponent)
        }
        presenter = initPresenter()
        presenter?.attachView(this as V)
        // Fragment() gets no layout id, so this super call yields no view; a subclass that builds
        // its own view must still call this method for the presenter setup.
        return super.onCreateView(inflater,container,savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    fun getFragmentName(): String? {
        // Requires an attached activity, so it is only valid between attach and detach.
        val pkg = activity!!.packageName
        var cls = javaClass.name
        // The prefix is stripped only at a dot boundary, e.g. package com.a with class
        // com.a.ui.Home gives ui.Home, while com.ab.Home stays whole.
        if (cls.startsWith(pkg) && cls.length > pkg.length && cls[pkg.length] == '.') {
            cls = cls.substring(pkg.length + 1)
        }
        return cls
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Log.v("hg","chonggou come onDestroyView presenter=="+ presenter)
        Log.v("hg","chonggou come BasePresenterImpl onDestroyView getFragmentName=="+ getFragmentName())
        if (presenter != null) {
            presenter?.dettach()
        }
        presenter = null

    }
    protected abstract fun setupComponent(appComponent: AppComponent)

    protected abstract fun initPresenter(): T

}
