package com.alvavio.base.refreshlayout.api;

/**
 * What a refresh or load-more listener gets to end the gesture once its data has arrived.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();
}
