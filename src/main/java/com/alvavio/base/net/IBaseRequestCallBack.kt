/*
 * Four request callbacks: success with a nullable T, gotoLogin, and two ApiException handlers.
 */
package com.alvavio.base.net

import com.alvavio.base.exception.ApiException

interface IBaseRequestCallBack<T> {
    fun requestSuccess(t: T?)
    fun gotoLogin()
    fun requestError(e: ApiException)
    fun onCodeState(e: ApiException)
}
