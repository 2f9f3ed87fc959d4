package com.alvavio.thxs.standard.redbagtostore.mvp;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that keeps its child tagged "sticky" (android:tag="sticky") pinned to the top once
 * the content has scrolled past that child, so a header stays visible over the list.
 */
public class StickyScrollView extends NestedScrollView {
    public static final String STICKY_TAG = "sticky";

    private View stickyView;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyView = findStickyView(this);
    }

    private View findStickyView(View view) {
        if (view != this && STICKY_TAG.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findStickyView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Top of the view inside the scrolled content.
     */
    private int getTopInContent(View view) {
        int top = 0;
        while (view != this) {
            top += view.getTop();
            view = (View) view.getParent();
        }
        return top;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stickyView == null || stickyView.getVisibility() != VISIBLE) {
            return;
        }
        if (getScrollY() > getTopInContent(stickyView)) {
            // Drawn again at the visible top, over whatever content has scrolled beneath it.
            canvas.save();
            canvas.translate(getLeftInContent(stickyView), getScrollY());
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restore();
        }
    }

    private int getLeftInContent(View view) {
        int left = 0;
        while (view != this) {
            left += view.getLeft();
            view = (View) view.getParent();
        }
        return left;
    }
}
