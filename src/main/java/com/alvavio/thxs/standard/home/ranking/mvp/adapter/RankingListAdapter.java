/*
 * Shows ranked stores in a RecyclerView. Each row gets its name and logo from one RowsBean, and
 * the row's style comes from its position. setData stores the list, getItemCount sizes the view
 * from it, and onBindViewHolder fills rows from it. The first three positions get their own
 * background and rank image, while later rows show their number as text. Tapping a row opens
 * StoreDetailsActivity with the store's id.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import java.util.List;

/**
 * 排行榜
 * */
public class RankingListAdapter extends RecyleViewAdapter {


    /**
     * Built once in the constructor and shared by every logo load, so all rows use the same
     * placeholder and memory caching settings.
     */
    private DisplayImageOptions options;
    /**
     * May stay null until setData is called, and getItemCount treats null as empty.
     */
    List<RankingListBean.RowsBean> list;
    Context context;

    public RankingListAdapter(Context context) {
        this.context = context;

        // The same loading image serves for loading, an empty URI and a failed load, and
        // ImageScaleType.NONE shows the image without scaling.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.image_loading).showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading).imageScaleType(ImageScaleType.NONE).cacheInMemory(true).build();
    }

    /**
     * Only swaps the reference; the caller must refresh the adapter itself before the new rows
     * appear.
     */
    public void setData(List<RankingListBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rank_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int pos = position;
        // Tags the row view with its bind-time position.
        holder.itemView.setTag(pos);
        ViewHolder itemholder = (ViewHolder) holder;
        // Safe from a null list because getItemCount returns 0 then, so no bind happens.
        RankingListBean.RowsBean rowsBean = list.get(position);

        itemholder.rank_store_name.setText(StringUtils.nullToSpace(rowsBean.getBiz_name()));
        if (StringUtils.isEmpty(rowsBean.getLogo())) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.default_head, itemholder.rank_image, options);

        } else {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(rowsBean.getLogo()), itemholder.rank_image, options);
        }

        // Every branch sets the visibility of both rank views and the text colour, because holders
        // are recycled: a row reused from position 0 at position 7 would otherwise keep the
        // first-place styling.
        if (position == 0) {
            itemholder.top.setVisibility(View.VISIBLE);
            itemholder.rank_rel.setBackgroundResource(R.mipmap.icon_rank_red);
            itemholder.rank_pm_img.setVisibility(View.VISIBLE);
            itemholder.rank_pm_tv.setVisibility(View.GONE);
            itemholder.rank_pm_img.setBackgroundResource(R.mipmap.icon_rank_one);
            itemholder.rank_store_name.setTextColor(context.getResources().getColor(R.color.coclor_ffffff));
        } else if (position == 1) {
            itemholder.top.setVisibility(View.GONE);
            itemholder.rank_rel.setBackgroundResource(R.mipmap.icon_rank_yellow);
            itemholder.rank_pm_img.setVisibility(View.VISIBLE);
            itemholder.rank_pm_tv.setVisibility(View.GONE);
            itemholder.rank_pm_img.setBackgroundResource(R.mipmap.icon_rank_two);
            itemholder.rank_store_name.setTextColor(context.getResources().getColor(R.color.coclor_ffffff));
        } else if (position == 2) {
            itemholder.top.setVisibility(View.GONE);
            itemholder.rank_rel.setBackgroundResource(R.mipmap.icon_rank_blue);
            itemholder.rank_pm_img.setVisibility(View.VISIBLE);
            itemholder.rank_pm_tv.setVisibility(View.GONE);
            itemholder.rank_pm_img.setBackgroundResource(R.mipmap.icon_rank_three);
            itemholder.rank_store_name.setTextColor(context.getResources().getColor(R.color.coclor_ffffff));
        } else {
            itemholder.top.setVisibility(View.GONE);
            itemholder.rank_rel.setBackgroundResource(R.mipmap.icon_rank_white);
            itemholder.rank_pm_img.setVisibility(View.GONE);
            itemholder.rank_pm_tv.setVisibility(View.VISIBLE);
            itemholder.rank_store_name.setTextColor(context.getResources().getColor(R.color.coclor_3b3b3b));
            // Ranks are 1-based, so position 3 shows "4" and position 10 shows "11".
            itemholder.rank_pm_tv.setText("" + (position + 1));
        }

        // The listener captures the row's bean at bind time and is replaced on each bind, so a
        // recycled row opens its current store.
        itemholder.rank_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                // The id is sent as a string extra named "sid": a biz_id of 42 is sent as "42".
                intent.putExtra("sid", rowsBean.getBiz_id() + "");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row's position, not the store, so the same store gets a new id if the
        // list order changes.
        return position;
    }


    /**
     * Looks up the row views once per holder, so binding only updates their content and style.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rank_rel;
        RoundedImageView rank_image;
        TextView rank_store_name;
        ImageView top;
        ImageView rank_pm_img;
        TextView rank_pm_tv;


        public ViewHolder(View view) {
            super(view);

            rank_rel = view.findViewById(R.id.rank_rel);
            rank_image = view.findViewById(R.id.rank_image);
            rank_store_name = view.findViewById(R.id.rank_store_name);
            top = view.findViewById(R.id.top);
            rank_pm_img = view.findViewById(R.id.rank_pm_img);
            rank_pm_tv = view.findViewById(R.id.rank_pm_tv);

        }
    }


}
