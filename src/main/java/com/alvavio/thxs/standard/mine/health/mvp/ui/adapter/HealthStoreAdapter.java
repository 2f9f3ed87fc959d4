package com.alvavio.thxs.standard.mine.health.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.health.mvp.ui.HealthActivity;
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.HealthStoreBean;

import java.util.List;

/**
 * Today's stores of the energy page in one sideways row, three to the list's width. A store
 * without a picture shows the loading placeholder.
 */
public class HealthStoreAdapter extends RecyclerView.Adapter {
    private HealthActivity activity;
    private int width;
    private RecyclerView recyclerView;
    private List<HealthStoreBean> list;

    public HealthStoreAdapter(HealthActivity activity, int width, RecyclerView recyclerView) {
        this.activity = activity;
        this.width = width;
        this.recyclerView = recyclerView;
    }

    public void setData(List<HealthStoreBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_today_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewGroup.LayoutParams params = viewHolder.healthStoreLl.getLayoutParams();
        params.width = (width - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / 3;
        viewHolder.healthStoreLl.setLayoutParams(params);
        int drawble = list.get(position).getDrawble();
        viewHolder.healthStore.setImageResource(drawble != 0 ? drawble : R.mipmap.image_loading);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView healthStore;
        LinearLayout healthStoreLl;

        public ViewHolder(View itemView) {
            super(itemView);
            healthStore = itemView.findViewById(R.id.health_store);
            healthStoreLl = itemView.findViewById(R.id.health_store_ll);
        }
    }
}
