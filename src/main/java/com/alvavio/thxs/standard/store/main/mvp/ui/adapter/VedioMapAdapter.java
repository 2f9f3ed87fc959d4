/*
 * Lists a store's videos as thumbnail cells and opens TinyWindowPlayActivity for the one tapped.
 * Each bound VideosBean supplies its video path for both the thumbnail request and the player, and
 * its src for the poster. setData only stores the list reference and does not notify the
 * RecyclerView.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.main.mvp.ui.TinyWindowPlayActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.List;

public class VedioMapAdapter extends RecyleViewAdapter {

    Context context;
    RecyclerView recyclerView;
    List<StoreInfoBean.VideosBean> list;
    private int with;
    private DisplayImageOptions options;

    public VedioMapAdapter(final Context context, final int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
        // Thumbnails are cached in memory and respect EXIF orientation.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();
    }

    public void setData(List<StoreInfoBean.VideosBean> data) {
        this.list = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView label_image;
        RelativeLayout shop_buy_btn;

        public ViewHolder(View view) {
            super(view);
            label_image = view.findViewById(R.id.label_image);
            shop_buy_btn = view.findViewById(R.id.shop_buy_btn);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_store_vedio, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final ViewHolder holder1 = (ViewHolder) holder;
        // The thumbnail URL is built by appending the raw video path as the video query value,
        // with no URL encoding.
        final StoreInfoBean.VideosBean vedioMapBean = list.get(position);
        // server-side snapshot of the video as thumbnail
        ImageLoader.getInstance().displayImage("https://api.example/api/hd/videoShot/get?video=" + vedioMapBean.getVideo(),holder1.label_image, options);
        holder1.shop_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TinyWindowPlayActivity.class);
                // Prefixing with "" turns a null path into the text "null" instead of a missing
                // extra, so the player receives non-null strings.
                intent.putExtra("Video","" +vedioMapBean.getVideo());
                intent.putExtra("src","" +vedioMapBean.getSrc());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports zero items until setData supplies a list.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
