/*
 * Flattens groups supplied by a subclass into one RecyclerView list. Each time RecyclerView asks
 * for the item count, a table is rebuilt from the subclass's counts that maps every adapter
 * position to its row type, group and child. View types, binding and the position lookups used by
 * StickyHeaderLayout all read that table, so they match the latest getItemCount call. Headers and
 * children get click listeners that report their group and child index; footers get none.
 */
package com.alvavio.thxs.standard.common.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list made of groups: each group is an optional header, its children, an optional footer.
 * Subclasses give counts, layouts and binding; positions are worked out here.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The row kinds serve as RecyclerView view types and as the first entry of each position's
     * table row.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;
    /**
     * For each adapter position: {type, group, child}. Rebuilt by notifyDataChanged.
     */
    private final List<int[]> items = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /**
     * Re-reads the groups and redraws the list; call it after the data changed.
     */
    public void notifyDataChanged() {
        // getItemCount, which RecyclerView calls after this notification, is what rebuilds the
        // position table.
        notifyDataSetChanged();
    }

    /**
     * Example: group 0 with a header, two children and a footer, and group 1 with only one child,
     * give positions 0 header(0), 1 child(0,0), 2 child(0,1), 3 footer(0), 4 child(1,0). Headers
     * and footers carry child -1. A group with no header, children or footer adds no rows.
     */
    private void buildItems() {
        items.clear();
        for (int group = 0; group < getGroupCount(); group++) {
            if (hasHeader(group)) {
                items.add(new int[]{TYPE_HEADER, group, -1});
            }
            for (int child = 0; child < getChildrenCount(group); child++) {
                items.add(new int[]{TYPE_CHILD, group, child});
            }
            if (hasFooter(group)) {
                items.add(new int[]{TYPE_FOOTER, group, -1});
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rebuilding here keeps the table in step with the subclass's counts at every count
        // request, at the cost of calling the count methods again each time.
        buildItems();
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position)[0];
    }

    public int getGroupPositionForPosition(int position) {
        // Positions out of range, including -1 for a view not bound to the adapter, give -1
        // instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position)[1] : -1;
    }

    /**
     * The adapter position of the group's header, or -1 when it has none.
     */
    public int getPositionForGroupHeader(int groupPosition) {
        // Linear search over the table; in the example above, group 0 gives 0 and group 1 gives
        // -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i)[0] == TYPE_HEADER && items.get(i)[1] == groupPosition) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed on to the layout methods so a subclass can check it, though it
        // is already one of the three kinds.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // Reads the table built by the latest getItemCount, so position must be valid for that
        // build.
        int[] item = items.get(position);
        final int group = item[1];
        final int child = item[2];
        if (item[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
            // The listener field is read at click time, so a listener set after binding still
            // takes effect. group and child are those of this bind, and each rebind replaces the
            // click listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderClickListener != null) {
                        onHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, group);
                    }
                }
            });
        } else if (item[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, child);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, group, child);
                    }
                }
            });
        }
    }
}
