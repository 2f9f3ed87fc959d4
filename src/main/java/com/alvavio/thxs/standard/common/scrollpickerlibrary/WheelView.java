/*
 * Builds a picker from plain strings. setItems lays out a column of fixed-height rows with offset
 * blank rows at each end, and onMeasure sizes the view to exactly 2*offset+1 rows, so scrolling to
 * index*itemHeight puts item index in the middle row. After a touch ends or a fling, a delayed
 * snap task rounds the scroll to the nearest item, scrolls there and calls select, which recolours
 * the rows and reports the choice.
 */
package com.alvavio.thxs.standard.common.scrollpickerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: offset empty rows above and below keep the first and last
 * item reachable in the middle row; when scrolling stops the wheel snaps to the nearest item and
 * reports it.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows at each end; set it before setItems, which builds the rows, and
     * onMeasure reads it too.
     */
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable snapTask = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) {
                return;
            }
            // Example with itemHeight 80: scrollY 130 gives 1.625, which rounds to 2, so the wheel
            // scrolls to 160 and selects item 2. The clamp keeps the index among the items; an
            // empty list ends at 0, which select ignores.
            int index = Math.round(getScrollY() / (float) itemHeight);
            index = Math.max(0, Math.min(items.size() - 1, index));
            smoothScrollTo(0, index * itemHeight);
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // All rows share one height, 40dp in pixels (80 at density 2), read from the first row's
        // layout params.
        itemHeight = views.getChildAt(0).getLayoutParams().height;
        // Keeps the earlier selection when it still fits, otherwise moves to the last item, and
        // reports that item to the listener.
        select(Math.min(selectedIndex, Math.max(0, items.size() - 1)));
    }

    /**
     * Shows the item at position in the middle row.
     */
    public void setSeletion(final int position) {
        selectedIndex = position;
        // Posted so the scroll runs after the pending layout.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
        select(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createView(String text) {
        TextView tv = new TextView(getContext());
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    private void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = index;
        // Child index+offset holds item index, so only the selected item's row gets the first
        // colour; every other row, blanks included, gets the second.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index + offset ? Color.parseColor("#4a4949") : Color.parseColor("#b4b4b4"));
        }
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(index, items.get(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // With offset 1 and itemHeight 80 the wheel is exactly 240 pixels tall; before
            // setItems it is measured normally.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only one snap stays pending; if super.onTouchEvent starts a fling, fling replaces
            // this 150 ms snap with a 400 ms one.
            removeCallbacks(snapTask);
            postDelayed(snapTask, 150);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // The fling runs at a third of its speed and the snap waits longer, so the wheel has
        // mostly stopped before it rounds.
        super.fling(velocityY / 3);
        removeCallbacks(snapTask);
        postDelayed(snapTask, 400);
    }
}
