/*
 * Binds a list of AdvertInfo.TagsBean items to a row of tab cells, each sized from a pixel width
 * given to the constructor, with at most one item drawn as selected. setData must be called before
 * the RecyclerView lays out, because onBindViewHolder reads the list directly; getItemCount treats
 * a null list as empty. A click marks only the tapped item as selected in the shared list and asks
 * for a full rebind so every cell redraws its state. It then reports the tapped item to the
 * listener set through setCusClickListener.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;

import java.util.List;

public class CloudMoneyTableAdapter extends RecyleViewAdapter {

    Context context;
    List<AdvertInfo.TagsBean> list;
    RecyclerView recyclerView;
    /**
     * Total width in pixels supplied by the caller; the cell width and the RecyclerView's side
     * padding are both recomputed from it on every bind.
     */
    private int with;

    public CloudMoneyTableAdapter(Context context, int with, RecyclerView recyclerView) {
        this.context = context;
        this.with=with;
        this.recyclerView=recyclerView;

    }

    public void setData(List<AdvertInfo.TagsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_gc,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder viewHolder= (ViewHolder) holder;
        final AdvertInfo.TagsBean tagsBean = list.get(position);

        LinearLayout.LayoutParams ll= (LinearLayout.LayoutParams) viewHolder.gc_ll.getLayoutParams();
        // Example: with 1080 and dip2px returning 195 for 65, dp is 216-195=21 and surplus is 10.
        // Each cell is then (1080-20)/5=212 wide, and the RecyclerView gets 10 px on each side, so
        // five cells plus padding fill the width. If with/5 is below the 65 value, dp and surplus
        // go negative.
        int dp=with/5- Util.dip2px(context,65);
        int surplus=dp/2;
        ll.width=(with-surplus*2)/5;
        ll.height=Util.dip2px(context,40);
        // Applied to the RecyclerView itself on every bind; the value does not depend on position,
        // so repeated calls set the same padding.
        recyclerView.setPadding(surplus,0,surplus,0);


        viewHolder.gc_txt.setText(tagsBean.getName());
        // Both branches set visibility, color, typeface and size, so a recycled holder never keeps
        // the previous item's styling.
        if(tagsBean.isSelect()){
            viewHolder.gc_line.setVisibility(View.VISIBLE);
            viewHolder.gc_txt.setTextColor(context.getResources().getColor(R.color.coclor_3b3b3b));
            viewHolder.gc_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.gc_txt.setTextSize(14);
        }else{
            viewHolder.gc_line.setVisibility(View.GONE);
            viewHolder.gc_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.gc_txt.setTextColor(context.getResources().getColor(R.color.coclor_c0c0c0));
            viewHolder.gc_txt.setTextSize(12);
        }

        viewHolder.gc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; notifyDataSetChanged rebinds every
                // cell, which replaces each click listener with one holding the current position.
                for (int i=0;i<list.size();i++){
                    if(i==position){
                        list.get(i).setSelect(true);
                    }else{
                        list.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
                // The listener is optional; the selection change and rebind happen even when none
                // is set.
                if(listener!=null){
                    listener.addClick(tagsBean);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout gc_ll;
        TextView gc_line;
        TextView gc_txt;
        public ViewHolder(View itemView) {
            super(itemView);
            gc_line=itemView.findViewById(R.id.gc_line);
            gc_txt=itemView.findViewById(R.id.gc_txt);
            gc_ll=itemView.findViewById(R.id.gc_ll);
        }
    }

    private addClickListener listener;

    public void setCusClickListener(addClickListener listener) {
        this.listener = listener;
    }


    public interface addClickListener {
        void addClick(AdvertInfo.TagsBean tagsBean);
    }

}
