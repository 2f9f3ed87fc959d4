/*
 * Shows a list of MesBean entries in a RecyclerView, with each row displaying the bean's drawable.
 * setData stores the list, getItemCount sizes the view from it, and onBindViewHolder reads from it
 * by position. Tapping a row's classify_ll reports that row's position to the listener set through
 * setCusClickListener, so the listener must be set before rows can be tapped.
 */
package com.alvavio.thxs.standard.message.messageutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.entity.MesBean;

import java.util.List;

public class MesAdapter extends RecyleViewAdapter {

   private addClickListener listener;
   List<MesBean> list;
   Context context;
    public MesAdapter(Context context) {
        this.context = context;
    }
    public void  setCusClickListener(addClickListener addClickListener){
        this.listener=addClickListener;
    }
    public void setData( List<MesBean> data) {
        list = data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取ViewHolder到item展示
        final android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_msg_select, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Tags the row view with its position, so code holding only the view can recover its
        // index.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        MesBean bean = list.get(position);
        // getDrawble supplies a drawable resource id that is passed straight to setImageResource.
        viewHolder.model_img.setImageResource(bean.getDrawble());
        viewHolder.classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so a row that is bound again
                // reports its new position.
                listener.addClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before setData is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the third row has id 2.
        return position;
    }

    /**
     * 定义ViewHolder，因为具体确定有哪些view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout classify_ll;
        android.widget.ImageView model_img;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
            classify_ll = itemView.findViewById(R.id.classify_ll);
            model_img = itemView.findViewById(R.id.model_img);
        }
    }


    public interface addClickListener{
        void addClick(int position);
    }
}
