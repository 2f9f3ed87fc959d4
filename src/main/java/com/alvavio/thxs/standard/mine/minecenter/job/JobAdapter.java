/*
 * Renders the flat job list as grouped rows with single-choice selection. Each row shows its child
 * name. A header with the group title appears only when the row's group id differs from the
 * previous row's, and the divider is hidden when the next row starts a different group. Tapping a
 * row clears every flag, sets the flag on that row and redraws all rows; getSelect reports the
 * flagged row to the activity.
 */
package com.alvavio.thxs.standard.mine.minecenter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.util.List;

public class JobAdapter extends RecyleViewAdapter {

    Context context;
    /**
     * Holds the activity's list by reference. It is null until setData, and getItemCount treats
     * null as zero rows.
     */
    List<JobBean> list;

    public JobAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<JobBean> list) {

        this.list = list;
    }

    /**
     * Scans all rows and returns the last flagged one, or null if none is flagged. setData must
     * have been called first, because list is read here without a null check.
     */
    public JobBean getSelect() {
        JobBean job=null;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isIsselect()){
                job=list.get(i);
            }
        }
        return job;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_job, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        ViewHolder itemHolder = (ViewHolder) holder;
        JobBean item = list.get(position);

        itemHolder.item_name.setText(StringUtils.nullToSpace(item.getItemname()));
        // The first row always gets a header; a later row gets one only when its group id differs
        // from the row above. For example, ids 1, 1, 2 show headers on rows 0 and 2.
        if (position==0){
            itemHolder.item_title.setVisibility(View.VISIBLE);
            itemHolder.item_title_tv.setText(StringUtils.nullToSpace(item.getTitle()));
        }else {

            if (item.getId()==list.get(position - 1).getId()) {
                itemHolder.item_title.setVisibility(View.GONE);
            } else {
                itemHolder.item_title.setVisibility(View.VISIBLE);
                itemHolder.item_title_tv.setText(StringUtils.nullToSpace(item.getTitle()));
            }
        }

        // Equivalent to position == size - 1, so the final row always keeps its divider.
        if (position+1>list.size()-1){
            itemHolder.line1.setVisibility(View.VISIBLE);
        }else {
            if (item.getId()==list.get(position + 1).getId()) {
                itemHolder.line1.setVisibility(View.VISIBLE);
            } else {
                itemHolder.line1.setVisibility(View.GONE);
            }
        }

        if (item.isIsselect()){
            itemHolder.item_select.setVisibility(View.VISIBLE);
        }else {
            itemHolder.item_select.setVisibility(View.GONE);
        }
        itemHolder.item_name_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single choice: all other rows are cleared, and the full notify redraws each
                // row's check mark.
                for(int i=0;i<list.size();i++){
                    if(i==position){
                        list.get(i).setIsselect(true);
                    }else {
                        list.get(i).setIsselect(false);
                    }
                }
                notifyDataSetChanged();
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


        LinearLayout item_title;
        TextView item_title_tv;
        RelativeLayout item_name_rl;
        TextView item_name;
        ImageView item_select;
        TextView line1;

        public ViewHolder(View itemView) {
            super(itemView);
            item_title=itemView.findViewById(R.id.item_title);
            item_title_tv=itemView.findViewById(R.id.item_title_tv);
            item_name_rl=itemView.findViewById(R.id.item_name_rl);
            item_name=itemView.findViewById(R.id.item_name);
            item_select=itemView.findViewById(R.id.item_select);
            line1=itemView.findViewById(R.id.line1);
        }
    }


}
