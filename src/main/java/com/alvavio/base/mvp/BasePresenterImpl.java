/*
 * Holds the view weakly and tracks request observers, so a presenter can drop both together.
 * getViewRef returns nothing until attachView runs. addObservable registers each subscription, and
 * dettach disposes them all, clears the list and releases the view; after that, getViewRef returns
 * null until the next attachView.
 */
package com.alvavio.base.mvp;

import android.util.Log;

import com.alvavio.base.net.BaseObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenterImpl<T> implements BasePresenter<T> {

    public List<BaseObserver> observers = new ArrayList<>();
    /**
     * Weak, so a presenter that outlives its view does not keep the view from being collected;
     * get() may then return null.
     */
    private Reference<T> mViewRef;

    @Override
    public void attachView(T mView) {
        mViewRef = new WeakReference<T>(mView);
        Log.v("netdebug", "chonggou come BasePresenterImpl attachView mViewRef==" + mView);
    }

    @Override
    public void dettach() {
        Log.v("netdebug", "chonggou come BasePresenterImpl dettach this==" + this);
        if (observers.size() > 0) {
            for (int i = 0; i < observers.size(); i++) {
                observers.get(i).dispose();
            }
        }
        observers.clear();

        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    @Override
    public T getViewRef() {
        Log.v("netdebug", "chonggou come BasePresenterImpl getViewRef mViewRef==" + mViewRef);
        if (mViewRef != null) {
            return mViewRef.get();
        }
        return null;
    }

    public void addObservable(BaseObserver observer) {
        observers.add(observer);
    }
}
