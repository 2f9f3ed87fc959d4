/*
 * RecyclerView adapter that shows AgeGroupBean age ranges and reports taps by position. setData
 * only replaces the list reference without notifying, and the count is 0 while no list is set. The
 * first and last rows show open-ended labels and the rest show closed ranges. Selection switches
 * between bold text with the selected background and normal text with the unselected one. Each
 * bound row forwards its position to the listener from setOkListener.
 */
package com.alvavio.thxs.standard.login.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.ui.entity.AgeGroupBean;

import java.util.List;

/**
 * 年龄段选择列表适配器
 */
public class AgeGroupAdapter extends RecyleViewAdapter {

    List<AgeGroupBean> list;
    Context context;

    public AgeGroupAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AgeGroupBean> data) {
        this.list = data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_age_group, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        AgeGroupBean bean = list.get(position);
        // Integer arithmetic happens before concatenation. A first bean with maxage 17 shows
        // "18岁以下", a last bean with minage 61 shows "60岁以上", and a middle bean spanning 18 to 30
        // shows "18~30岁". A one-item list takes only the first branch.
        if (position == 0) {
            viewHolder.content.setText(bean.getMaxage() + 1 + "岁以下");
        } else if (position == list.size() - 1) {
            viewHolder.content.setText(bean.getMinage() - 1 + "岁以上");
        } else {
            viewHolder.content.setText(bean.getMinage() + "~" + bean.getMaxage() + "岁");
        }
        if (bean.isSelect()) {
            viewHolder.content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.content_ll.setBackground(context.getResources().getDrawable(R.drawable.shap_age_select));
        } else {
            viewHolder.content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.content_ll.setBackground(context.getResources().getDrawable(R.drawable.shap_age_unselect));
        }
        // The position is captured at bind time, so a tap reports the index the row had when it
        // was last bound.
        viewHolder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setOkListener has supplied a listener.
                if (mOkListener != null) {
                    mOkListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe: before setData, or after setData(null), the list shows nothing.
        return list == null ? 0 : list.size();
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        LinearLayout content_ll;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
            content_ll = view.findViewById(R.id.content_ll);
        }
    }

    // 确定引用(自定义listener 条目选择)
    private clickListItemListener mOkListener = null;

    /*
     * 自定义条目选择事件监听
     * */
    public static interface clickListItemListener {
        // 事件
        void onClickItem(int position);
    }

    public void setOkListener(clickListItemListener l) {
        mOkListener = l;
    }
}
