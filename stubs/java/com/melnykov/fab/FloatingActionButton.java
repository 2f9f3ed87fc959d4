// Stand-in for the melnykov floating action button (com.melnykov.fab.FloatingActionButton), against
// AndroidX RecyclerView: a round image button in the theme's accent colour that slides out of view
// on hide() and back on show(), and can follow a list's scrolling.
package com.melnykov.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public class FloatingActionButton extends ImageButton {

    private static final int DURATION = 200;

    private boolean visible = true;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray accent = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(accent.getColor(0, 0xFFFF4081));
        accent.recycle();
        setBackground(circle);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }

    public void show() {
        if (!visible) {
            visible = true;
            move(true);
        }
    }

    public void hide() {
        hide(true);
    }

    /** Slides (or, without animation, jumps) below the parent's bottom edge. */
    public void hide(boolean animate) {
        if (visible) {
            visible = false;
            move(animate);
        }
    }

    private void move(final boolean animate) {
        if (getHeight() == 0) {
            // Not laid out yet: place it once its size is known.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    move(animate);
                    return true;
                }
            });
            return;
        }
        int margin = getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
        float translationY = visible ? 0 : getHeight() + margin;
        animate().cancel();
        if (animate) {
            animate().translationY(translationY).setDuration(DURATION);
        } else {
            setTranslationY(translationY);
        }
    }

    /**
     * Tells the direction listener when the list scrolls down (content moves up) or up by more
     * than a few pixels, and passes every scroll event on to the given listener.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, final ScrollDirectionListener directionListener,
                                     final RecyclerView.OnScrollListener onScrollListener) {
        final int threshold = (int) (4 * getResources().getDisplayMetrics().density);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (directionListener != null && Math.abs(dy) > threshold) {
                    if (dy > 0) {
                        directionListener.onScrollDown();
                    } else {
                        directionListener.onScrollUp();
                    }
                }
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }
}
