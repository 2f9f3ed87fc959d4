/*
 * Contract a view offers its presenter: short and long toasts, a progress dialog that can be
 * shown, relabelled, queried and closed, handling of ApiException results, and a route to login.
 */
package com.alvavio.base.mvp

import com.alvavio.base.exception.ApiException

interface BaseView {

    fun showToast(msg: String)
    fun showToastLong(msg: String)
    fun showProgressDialog()
    fun closeProgressDialog()
    fun progressIsShowing(): Boolean
    fun showProgressDialog(strId: Int)
    fun showProgressDialog(strId: Int, couldCancel: Boolean)
    fun showProgressDialog(msg: String, couldCancel: Boolean)
    fun updateProgressMessage(msg: String)
    fun onCodeState(e: ApiException)
    fun normalError(e: ApiException)
    fun gotoLogin()
}
