/*
 * Rebuilds one child per adapter item whenever the adapter is set or reports a change, then
 * measures and places the children in rows with the same wrap rule in onMeasure and onLayout. The
 * checked positions live in a list that every reload or clearAllOption empties. Any mode other
 * than FLOW_TAG_CHECKED_NONE behaves as single choice.
 */
package com.alvavio.base.weight.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.alvavio.base.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's tag views out in rows, wrapping at the right edge. Clicking a tag checks it
 * per the checked mode and reports the checked positions to the OnTagSelectListener.
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;

    private ListAdapter adapter;
    private OnTagSelectListener onTagSelectListener;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private final List<Integer> checked = new ArrayList<>();
    /**
     * 8 dp in pixels, used both between tags in a row and between rows.
     */
    private final int spacing;

    /**
     * Makes notifyDataSetChanged on the adapter rebuild every tag view.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Util.dip2px(context, 8);
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unhooked first so changes in a replaced adapter no longer rebuild this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    /**
     * Unchecks every tag.
     */
    public void clearAllOption() {
        checked.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        // Views are created anew with a null convertView, and any previous check is lost.
        removeAllViews();
        checked.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            addView(child, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position, child);
                }
            });
        }
    }

    /**
     * A click on the checked tag unchecks it, and a click on another moves the check: with [2]
     * checked, clicking 3 leaves [3], and clicking 3 again leaves [] so the listener gets an empty
     * list.
     */
    private void onTagClick(int position, View child) {
        if (tagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        boolean check = !checked.contains(position);
        clearAllOption();
        if (check) {
            checked.add(position);
        }
        child.setSelected(check);
        if (onTagSelectListener != null) {
            // The listener gets a copy, so keeping or changing it does not touch this layout's
            // state.
            onTagSelectListener.onItemSelect(this, new ArrayList<>(checked));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under an UNSPECIFIED width there is no limit, so all tags stay in one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // With maxWidth 300, spacing 24 and three tags 100 wide, the row grows to 100, then
            // 224, and 348 would exceed 300, so the third tag starts a new row. The lineWidth > 0
            // test keeps a tag wider than the row from leaving an empty row before it.
            if (lineWidth > 0 && bounded && lineWidth + spacing + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as in onMeasure, since x already includes the spacing after the previous
            // tag, so rows match when the laid-out width equals the measured one.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
