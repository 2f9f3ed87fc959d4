package com.alvavio.thxs.standard.common.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * What a drop-down filter menu shows: its titles and, per title, the view that drops down.
 */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * Space in px left below the dropped view of this menu.
     */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
