package com.alvavio.thxs.standard.common.scrollpickerlibrary;

import android.view.View;

/**
 * Makes and fills the rows of a scroll picker.
 */
public interface IViewProvider<T> {

    int resLayout();

    void onBindView(View view, T item);

    void updateView(View view, boolean selected);
}
