/*
 * Snaps a RecyclerView using OverFlyingLayoutManager back to a centered item once scrolling stops,
 * and passes scroll-state and page-selected events to the layout manager's page listener. When the
 * view goes idle after a user scroll, it asks the manager for the offset to center and
 * smooth-scrolls by it. The next idle, which ends that snap, reports the selected page instead of
 * snapping again.
 */
package com.alvavio.thxs.standard.store.homered.banner.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * des:自动回到中间位置的OnScrollListener
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * True while a snap started by this listener is running, so the idle that ends it reports the
     * page rather than computing another snap.
     */
    private boolean mAutoSet = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast ties this listener to OverFlyingLayoutManager; any other layout manager throws
        // ClassCastException here.
        OverFlyingLayoutManager layoutManager = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        OverFlyingLayoutManager.OnPageChangeListener manager = layoutManager.onPageChangeListener;
        if (manager != null) {
            //滚动状态
            manager.onPageScrollStateChanged(newState);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //上一次滚动是否为自动回到中心的滚动
            if (mAutoSet) {
                if (manager != null) {
                    manager.onPageSelected(layoutManager.getCurrentPosition());
                }
                mAutoSet = false;
            } else {
                // Zero means an item already sits at the center, so no snap is needed.
                int scrollNeeded = layoutManager.getOffsetToCenter();

                if (scrollNeeded != 0) {
                    // Scrolls only along the manager's axis, putting the whole offset on y or x.
                    if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                        recyclerView.smoothScrollBy(0, scrollNeeded);
                    } else {
                        recyclerView.smoothScrollBy(scrollNeeded, 0);
                    }
                    mAutoSet = true;
                } else {
                    if (manager != null) {
                        manager.onPageSelected(layoutManager.getCurrentPosition());
                    }
                    mAutoSet = false;
                }
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            // A new drag or fling cancels a pending snap, so the idle that follows is treated as
            // user-driven and gets re-centered.
            mAutoSet = false;
        }

    }
}
