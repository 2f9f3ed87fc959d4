/*
 * Routes stream errors to the subclass hooks according to the ApiException code, then disposes
 * itself.
 */
package com.alvavio.base.net;

import android.util.Log;

import com.alvavio.base.exception.ApiException;
import com.alvavio.base.exception.HttpError;

public abstract class NormalObserver<T> extends BaseObserver<T> {


    /**
     * Calls to onError with an ApiException argument resolve to the abstract onError(ApiException)
     * overload, not back into this method.
     */
    @Override
    public void onError(Throwable e) {

        Log.e("netdebug", "chonggou come BasePresenterImpl dispose  onError");
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Log.e("netdebug", "chonggou come BasePresenterImpl dispose  onError code==" + apiException.getCode());
            Log.e("netdebug", "chonggou come BasePresenterImpl dispose  onError getMessage==" + apiException.getMessage());
            switch (apiException.getCode()) {
                // Account-abnormal and login-expired codes get fixed texts, then an extra hook
                // after onError: onCodeState or onGoLogin respectively.
                case HttpError.UNUSUALIDENTY:
                    apiException.setDisplayMessage(ApiException.MESSAGE_UNUSUAL_IDENTY);
                    onError(apiException);
                    onCodeState(apiException);
                    break;
                case HttpError.LOGIN_ERROR:
                    apiException.setDisplayMessage("用户登录授权过期，请重新登录");
                    onError(apiException);
                    onGoLogin();
                    break;
                default:
                    onError(apiException);
                    break;
            }
        } else {
            // Throwables that did not pass through ExceptionEngine are wrapped with code 123 and
            // no display message, so getDisplayMessage() returns null for them.
            ApiException apiException = new ApiException(e, 123);
            onError(apiException);
        }
        dispose();
    }


}
