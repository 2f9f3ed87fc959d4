/*
 * Shows store search results in a RecyclerView. Each row has a logo, a name and a distance, with a
 * divider under every row but the last. The owner supplies the rows through setData, which only
 * stores the reference and does not refresh the view. Each bind reads that list, and a tap starts
 * StoreDetailsActivity with the store id.
 */
package com.alvavio.thxs.standard.home.search.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Store search results: logo, name and distance per row; a tap opens the store.
 */
public class SearchListShAdapter extends RecyleViewAdapter {

    private Context context;
    /**
     * Null until setData runs; getItemCount then reports 0.
     */
    private List<ShListBean.RowsBean> list;
    /**
     * One options object shared by every row: center-crop, and the loading image both as
     * placeholder and on error.
     */
    private RequestOptions glideoptions;

    public SearchListShAdapter(Context context) {
        this.context = context;
        glideoptions = new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading);
    }

    public void setData(List<ShListBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        holder1.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) holder1;
        // The position is always below getItemCount, so the lookup stays within the list.
        final ShListBean.RowsBean rowsBean = list.get(position);
        Glide.with(context).load(StringUtils.setEmptyString(rowsBean.getLogo())).apply(glideoptions).into(holder.sh_head_img);
        holder.sh_txt.setText(StringUtils.nullToSpace(rowsBean.getBiz_name()));
        // Above 1000 m the distance is shown in km with two decimals, e.g. 1500 becomes "1.50km".
        if (rowsBean.getDistance() > 1000) {
            // DecimalFormat "0.00" always shows two decimals; for example, 1234 m gives 1.234 km,
            // shown as "1.23km".
            holder.sh_distance.setText(new DecimalFormat("0.00").format(rowsBean.getDistance() / 1000.0) + "km");
        } else {
            // At or below 1000 m the cast cuts off the fraction instead of rounding, so 999.9
            // shows as "999m" and exactly 1000 shows as "1000m".
            holder.sh_distance.setText((int) rowsBean.getDistance() + "m");
        }
        // The last row has no divider.
        holder.sh_line.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.sh_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id goes in as a string extra under the key sid; joining it with ""
                // turns a null id into the text "null".
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                intent.putExtra("sid", rowsBean.getBiz_id() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder looks up its views once, and every later bind reuses them.
         */
        RoundedImageView sh_head_img;
        TextView sh_txt;
        TextView sh_distance;
        TextView sh_line;
        LinearLayout sh_ll;

        ViewHolder(View view) {
            super(view);
            sh_head_img = view.findViewById(R.id.sh_head_img);
            sh_txt = view.findViewById(R.id.sh_txt);
            sh_distance = view.findViewById(R.id.sh_distance);
            sh_line = view.findViewById(R.id.sh_line);
            sh_ll = view.findViewById(R.id.sh_ll);
        }
    }
}
