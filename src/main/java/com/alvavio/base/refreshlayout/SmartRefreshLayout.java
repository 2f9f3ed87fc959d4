/*
 * Adds load-more to SwipeRefreshLayout. Refreshes arrive through its own listener and are
 * forwarded to the RefreshLayout-style listener. Load-more starts either when the content's scroll
 * reaches the bottom or when the finger drags up past the touch slop while the content can't
 * scroll further. The loading flag, set by startLoadmore and cleared only by finishLoadmore, stops
 * repeat triggers from either path.
 */
package com.alvavio.base.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;

/**
 * Pull down to refresh (SwipeRefreshLayout's spinner) and load more when the single content child
 * is scrolled, or pulled up, past its end. One load runs at a time, until finishLoadmore().
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Fully qualified: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.alvavio.base.refreshlayout.listener.OnRefreshListener refreshListener;
    /**
     * Without it, startLoadmore never fires.
     */
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    /**
     * True from a load-more trigger until finishLoadmore(); while true, further triggers are
     * ignored.
     */
    private boolean loading;
    /**
     * Only its sign is used here: together with enableRefresh it decides whether the view is
     * enabled.
     */
    private float dragRate = 0.5f;
    /**
     * Y of the last ACTION_DOWN, used to measure how far the finger has moved up.
     */
    private float downY;
    /**
     * The platform's minimum drag distance, so a small jitter doesn't count as a pull-up.
     */
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // With no listener attached, the spinner is stopped at once so it doesn't spin
                    // forever.
                    setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs the content child, which exists only after inflation.
        if (getContent() != null) {
            getContent().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // canScrollVertically(1) is false at the bottom. Each scroll event there tries
                    // to start a load, and the loading flag lets only the first one through.
                    if (!v.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture resets the start point, so each gesture is measured on its own.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                // downY minus current Y is the upward travel. With downY 800 and Y 760, that is 40
                // px, which triggers a load if it exceeds touchSlop and the content is already at
                // its bottom.
                if (downY - ev.getY() > touchSlop && content != null && !content.canScrollVertically(1)) {
                    startLoadmore();
                }
                break;
            default:
                break;
        }
        // The event always continues to SwipeRefreshLayout, so pull-down and child scrolling still
        // work.
        return super.dispatchTouchEvent(ev);
    }

    private View getContent() {
        // SwipeRefreshLayout adds its spinner as a child; the content is the other one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof android.widget.ImageView)) {
                return child;
            }
        }
        return null;
    }

    private void startLoadmore() {
        // Load-more is skipped while a refresh is running, so the two never overlap.
        if (enableLoadmore && !loading && !isRefreshing() && loadmoreListener != null) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    public void setOnRefreshListener(com.alvavio.base.refreshlayout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        // Pull-down works only if both the flag and a positive drag rate allow it. For example,
        // setDragRate(0) disables it even with refresh enabled.
        setEnabled(enableRefresh && dragRate > 0);
    }

    /**
     * How far the content follows the finger; 0 stops pull-to-refresh.
     */
    public void setDragRate(float rate) {
        this.dragRate = rate;
        setEnabled(enableRefresh && dragRate > 0);
    }

    public void setEnableLoadmore(boolean enable) {
        // Takes effect at the next trigger; a load already running still needs finishLoadmore().
        this.enableLoadmore = enable;
    }

    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadmore() {
        // Without this call, no later load-more can start.
        loading = false;
    }
}
