package com.alvavio.thxs.standard.common.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps the RecyclerView of a grouped list and keeps the header of the group at the top pinned
 * there while the list scrolls; the pinned header is pushed up by the next group's header.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    updateStickyHeader();
                }
            });
            // A data change lays the list out again without scrolling, so a header that needs
            // binding again is bound once that layout is done.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (stickyHolder != null && stickyGroup == -1) {
                        updateStickyHeader();
                    }
                }
            });
        }
    }

    private void updateStickyHeader() {
        if (!(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = adapter.getGroupPositionForPosition(first);
        if (group < 0 || adapter.getPositionForGroupHeader(group) < 0) {
            if (stickyHolder != null) {
                stickyHolder.itemView.setVisibility(GONE);
            }
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            super.addView(stickyHolder.itemView, -1, stickyHolder.itemView.getLayoutParams());
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // The pinned group's header may have new content.
                    stickyGroup = -1;
                }
            });
        }
        if (group != stickyGroup) {
            stickyGroup = group;
            adapter.onBindViewHolder(stickyHolder, adapter.getPositionForGroupHeader(group));
        }
        stickyHolder.itemView.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it arrives at the top.
        float offset = 0;
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (adapter.getGroupPositionForPosition(position) != group
                    && adapter.getItemViewType(position) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                offset = Math.min(0, child.getTop() - stickyHolder.itemView.getHeight());
                break;
            }
        }
        stickyHolder.itemView.setTranslationY(offset);
    }
}
