/*
 * Turns a TagAdapter's items into clickable child views and keeps the chosen positions in a sorted
 * set. setAdapter attaches the layout to the adapter, so a later setSelectedList on the adapter
 * calls back into changeAdapter and rebuilds everything; setMaxShowCount rebuilds too. Each tag's
 * click runs toggle, which applies the select limit, updates the view's selected state and then
 * tells the click listener and then the select listener.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout of selectable tags from a TagAdapter. A tap toggles a tag; a selected tag's view
 * is in the selected state. At most maxSelectCount tags can be selected (a negative count means
 * no limit; with a limit of 1 a tap moves the selection), and only the first maxShowCount tags
 * are shown (negative: all).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    private int maxShowCount = -1;
    /**
     * Sorted positions; because views are added in position order right after removeAllViews, a
     * position is also its child index.
     */
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // The adapter must be non-null; attaching lets the adapter trigger rebuilds later.
        tagAdapter.attach(this);
        changeAdapter();
    }

    /**
     * Rebuilds the tag views and takes the adapter's pre-checked positions as the selection.
     */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        int count = tagAdapter.getCount();
        if (maxShowCount >= 0) {
            // Pre-checked positions past the shown count are dropped: with pre-checked {0, 5} and
            // maxShowCount 3, only 0 ends up selected.
            count = Math.min(count, maxShowCount);
        }
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(v, position);
                }
            });
            addView(tagView);
            if (preChecked.contains(i)) {
                selected.add(i);
                tagView.setSelected(true);
            }
        }
    }

    private void toggle(View tagView, int position) {
        if (selected.contains(position)) {
            // Set has only remove(Object), so the int is boxed and removed as a value, not as an
            // index.
            selected.remove(position);
            tagView.setSelected(false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            Integer previous = selected.iterator().next();
            // The single selected position doubles as its child index, so its view can be cleared
            // directly.
            getChildAt(previous).setSelected(false);
            selected.clear();
            selected.add(position);
            tagView.setSelected(true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tagView.setSelected(true);
        } else {
            // At the limit the tap changes nothing and neither listener hears of it; with a limit
            // of 0 no tag can ever be selected.
            return;
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
        if (onSelectListener != null) {
            // Listeners get a copy, so changing it does not alter the internal selection.
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    public void setMaxSelectCount(int count) {
        // Takes effect on the next tap; no rebuild happens.
        maxSelectCount = count;
    }

    public void setMaxShowCount(int count) {
        maxShowCount = count;
        if (tagAdapter != null) {
            changeAdapter();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
