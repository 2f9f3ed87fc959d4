// Stand-in for the melnykov floating action button's scroll callback (com.melnykov.fab.ScrollDirectionListener).
package com.melnykov.fab;

public interface ScrollDirectionListener {

    void onScrollDown();

    void onScrollUp();
}
