/*
 * Base for request subscribers that deliver results through onSuccess and leave error, code-state
 * and login handling to subclasses.
 */
package com.alvavio.base.net;

import android.util.Log;

import com.alvavio.base.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected abstract void onError(ApiException ex);

    protected abstract void onSuccess(T t);

    protected abstract void onCodeState(ApiException ex);

    protected abstract void onGoLogin();

    @Override
    public void onComplete() {
        Log.e("netdebug", "chonggou come BasePresenterImpl dispose  onComplete");
        dispose();
    }

    /**
     * Disposes right after the first value, so one observer handles one result and later emissions
     * from the same stream are not delivered.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
        Log.e("netdebug", "chonggou come BasePresenterImpl dispose  onNext");
        Log.e("netdebug", "chonggou come BasePresenterImpl dispose  isDisposed===" + isDisposed());
        dispose();
        Log.e("netdebug", "chonggou come BasePresenterImpl dispose  isDisposed===" + isDisposed());
    }


}
