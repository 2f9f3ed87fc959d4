/*
 * Binds a list of followed-merchant rows into a RecyclerView. Each row shows a name, an intro and
 * a logo, and a tap opens the merchant's StoreDetailsActivity. The activity hands over its list
 * once through setData, and the adapter keeps that same reference, so rows the caller adds later
 * show up once the adapter is notified. Logos load through Glide with one set of options built in
 * the constructor.
 */
package com.alvavio.thxs.standard.mine.attention;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.RoundedCornersTransform;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import java.util.List;

public class AttentionAdapter extends RecyleViewAdapter {
    List<AttentionBean.RowsBean> list;
    Context context;
    /**
     * Built once per adapter and reused for every logo load, so binding a row does not rebuild the
     * request options.
     */
    private RequestOptions glideoptions;

    public AttentionAdapter(Context cxt) {
        this.context = cxt;
        // The same image serves as placeholder and error image. Memory caching is skipped while
        // the disk cache keeps the transformed result, so repeated logos come back from disk
        // rather than from memory.
        glideoptions = new RequestOptions()
                .placeholder(R.mipmap.image_loading)//加载成功之前占位图
                .error(R.mipmap.image_loading)//加载错误之后的错误图
                .transform(new CenterCrop(), new RoundedCornersTransform(Util.dp2px(context, 0), Util.dp2px(context, 0), 0, 0))//圆角
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public void setData(List<AttentionBean.RowsBean> list) {
        // Stores the caller's list itself, not a copy. What the caller later puts in it is what
        // getItemCount and onBindViewHolder read.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Held as final so the click listener set below opens the merchant this holder was bound
        // to; each rebind replaces that listener.
        final AttentionBean.RowsBean RowsBean = list.get(position);
        viewHolder.attention_name.setText(StringUtils.nullToSpace(RowsBean.getBizName()));
        viewHolder.attention_des.setText(StringUtils.nullToSpace(RowsBean.getBizIntro()));
        Glide.with(context)
                .load(StringUtils.setEmptyString(RowsBean.getBizLogo()))
                .apply(glideoptions)
                .into(viewHolder.attention_img);
        viewHolder.attention_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                // The merchant id is turned into a String by concatenation before it is put under
                // the "sid" key.
                intent.putExtra("sid",""+RowsBean.getBizId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }  //因为数据源在activity加载完之前是空的，所以这里会空指针

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids follow positions rather than particular rows.
        return position;
    }

    /**
     * Holds the views looked up once from list_item_attention, so binding a row does not repeat
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout attention_rl;
        RoundedImageView attention_img;
        TextView attention_name;
        TextView attention_des;
        TextView attention_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            attention_rl = itemView.findViewById(R.id.attention_rl);
            attention_img = itemView.findViewById(R.id.attention_img);
            attention_name = itemView.findViewById(R.id.attention_name);
            attention_des = itemView.findViewById(R.id.attention_des);
            attention_btn = itemView.findViewById(R.id.attention_btn);
        }
    }
}
