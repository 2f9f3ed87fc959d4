/*
 * Shows a horizontal strip of label chips, one LableBean each, styled by type: type 0 gets the
 * f84f21 text color with the red-label background, and any other type gets the 3b3b3b color with
 * the plain label background. setData keeps the caller's list reference and does not notify the
 * adapter, so CloudMoneyListAdapter sets the data right after attaching the adapter, before the
 * strip is laid out.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.LableBean;

import java.util.List;

public class CloudMoneyLableAdapter extends RecyleViewAdapter {

    Context context;
    List<LableBean> list;

    public CloudMoneyLableAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LableBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cloud_money_lable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Stores the position on the item view so code holding only the view can find its row.
        holder.itemView.setTag(position);
        ViewHolder viewholder = (ViewHolder) holder;
        LableBean bean = list.get(position);
        viewholder.cloud_money_lable_tv.setText(StringUtils.nullToSpace(bean.getName()));
        // Type 0 is the share-reward chip that CloudMoneyListAdapter adds; every other type is
        // treated as a plain tag.
        if (bean.getType() == 0) {
            viewholder.cloud_money_lable_tv.setTextColor(context.getResources().getColor(R.color.coclor_f84f21));
            viewholder.cloud_money_lable_tv.setBackground(context.getResources().getDrawable(R.drawable.shap_cloud_money_lable_red));
        } else {
            viewholder.cloud_money_lable_tv.setTextColor(context.getResources().getColor(R.color.coclor_3b3b3b));
            viewholder.cloud_money_lable_tv.setBackground(context.getResources().getDrawable(R.drawable.shap_cloud_money_lable));
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing before setData is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow order, not content.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cloud_money_lable_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            cloud_money_lable_tv = itemView.findViewById(R.id.cloud_money_lable_tv);
        }
    }
}
