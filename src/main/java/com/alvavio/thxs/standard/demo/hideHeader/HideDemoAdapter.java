/*
 * Adapter that shows each string of the given list as one row's text. The same list reference is
 * kept both in its own field and in the base class's data field, so the caller, the adapter and
 * the base class all see one list. A null list gives zero rows.
 */
package com.alvavio.thxs.standard.demo.hideHeader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.util.List;

public class HideDemoAdapter extends RecyleViewAdapter {
    private Context context;
    private List<String> listItems;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param listItems 数据源
     */
    public HideDemoAdapter(Context context, List<String> listItems) {
        this.listItems = listItems;
        // Shares the caller's list rather than a copy, so changes to it show after the next
        // notify.
        data = listItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载子布局，新建ViewHolder实例并返回
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_hide_demo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bound position is recorded on the view's tag and on the holder each time the row is
        // bound.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.position = position;
        viewHolder.hide_demo_tv.setText(listItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder never reads from a null list.
        return listItems == null ? 0 : listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int position;

        private TextView hide_demo_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is found once per holder and reused each time the holder is bound.
            hide_demo_tv = itemView.findViewById(R.id.hide_demo_tv);
        }
    }
}
