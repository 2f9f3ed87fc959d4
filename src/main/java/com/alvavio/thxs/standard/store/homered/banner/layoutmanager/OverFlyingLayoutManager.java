package com.alvavio.thxs.standard.store.homered.banner.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the pages side by side around the centre: the centred page is full
 * size and drawn on top, its neighbours are scaled down and fly under it while scrolling. The
 * scroll position is one offset in pixels; page i is centred when the offset is i times the page
 * interval.
 */
public class OverFlyingLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Smallest scale, reached by a page one interval or more away from the centre.
     */
    private static final float MIN_SCALE = 0.8f;
    /**
     * Distance between two page centres, as a share of a page's size, so neighbours overlap.
     */
    private static final float INTERVAL_RATIO = 0.75f;

    private float offset;
    private int interval;
    private int itemWidth;
    private int itemHeight;

    public OnPageChangeListener onPageChangeListener;

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        interval = Math.max(1, (int) (itemWidth * INTERVAL_RATIO));
        offset = Math.min(offset, getMaxOffset());
        layoutItems(recycler);
    }

    private float getMaxOffset() {
        return (getItemCount() - 1) * (float) interval;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int centre = getCurrentPosition();
        int reach = getWidth() / 2 / interval + 2;
        // Farthest pages first, so each nearer page is drawn over them and the centred one on top.
        for (int distance = reach; distance >= 0; distance--) {
            layoutItem(recycler, centre - distance);
            if (distance != 0) {
                layoutItem(recycler, centre + distance);
            }
        }
        recycler.clear();
    }

    private void layoutItem(RecyclerView.Recycler recycler, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        float target = position * (float) interval - offset;
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int left = (int) ((getWidth() - itemWidth) / 2f + target);
        int top = (getHeight() - itemHeight) / 2;
        layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        float scale = 1 - (1 - MIN_SCALE) * Math.min(1f, Math.abs(target) / interval);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    /**
     * Moves the offset by delta, stopping at the first and the last page, and returns the pixels
     * actually scrolled.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float next = Math.max(0, Math.min(getMaxOffset(), offset + delta));
        int moved = (int) (next - offset);
        offset += moved;
        layoutItems(recycler);
        return moved;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = position * (float) interval;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int delta = (int) (position * (float) interval - offset);
        recyclerView.smoothScrollBy(delta, 0);
    }

    /**
     * The page nearest to the centre.
     */
    public int getCurrentPosition() {
        if (interval == 0 || getItemCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(getItemCount() - 1, Math.round(offset / interval)));
    }

    /**
     * Pixels to scroll so that the current page sits exactly in the centre.
     */
    public int getOffsetToCenter() {
        return (int) (getCurrentPosition() * (float) interval - offset);
    }

    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }
}
