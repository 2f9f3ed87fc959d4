/*
 * Contract for presenters that attach, detach and return their view.
 */
package com.alvavio.base.mvp;

public interface BasePresenter<T> {

    void attachView(T mView);

    void dettach();

    T getViewRef();
}
