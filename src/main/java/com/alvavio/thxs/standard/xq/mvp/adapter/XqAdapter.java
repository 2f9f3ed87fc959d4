/*
 * RecyclerView adapter that shows each row as a cover image with a title beneath it. The cover's
 * height is set after layout. Tapping an item opens XqWebActivity with one shared page address
 * plus that row's path and cover. The owning fragment supplies the list once through setData and
 * the address through setUrl. The adapter reads both lazily, on bind and on click.
 */
package com.alvavio.thxs.standard.xq.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;
import com.alvavio.thxs.standard.xq.mvp.ui.XqWebActivity;

import java.util.List;

public class XqAdapter extends RecyleViewAdapter {
    Context context;
    List<XqBean.RowsBean> list;
    private int with;
    private DisplayImageOptions options;
    /**
     * One address shared by every item. It is read when a click happens rather than when the item
     * is bound, so a later setUrl also affects items already on screen.
     */
    private String url;

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    public XqAdapter(Context context, int with) {
        this.context = context;
        this.with = with;
        // Covers are cached in memory, rotated according to EXIF data and scaled exactly to the
        // view's size.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(List<XqBean.RowsBean> list) {
        // Keeps the caller's list by reference, with no copy and no refresh. Later changes the
        // caller makes to that list show up only after a notify on this adapter.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_xq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Tags the row view with its position so code holding only the view can recover which row
        // it shows.
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final XqBean.RowsBean rowsBean = list.get(position);
        ImageLoader.getInstance().displayImage(rowsBean.getCover(), viewHolder.img, options);
        // The height can only be derived once the image view has a measured width. The listener
        // removes itself on the first pre-draw, so it runs once per bind.
        viewHolder.img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                viewHolder.img.getViewTreeObserver().removeOnPreDrawListener(this);
                int retH = viewHolder.img.getMeasuredHeight();
                int retW = viewHolder.img.getMeasuredWidth();
                // This cast requires the image's parent in list_item_xq to be a RelativeLayout.
                // Any other parent throws ClassCastException here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
                // Uses a 9:16 portrait ratio. For example, a measured width of 180 gives a height
                // of 180 * 16 / 9 = 320.
                params.height = retW * 16 / 9;
                viewHolder.img.setLayoutParams(params);
                return true;
            }
        });
        viewHolder.title.setText(StringUtils.nullToSpace(rowsBean.getName()));
        viewHolder.xq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, XqWebActivity.class);
                intent.putExtra("weburl", url);
                // Joining the path to an empty string always yields text, so a null path arrives
                // as the text "null".
                intent.putExtra("id", ""+rowsBean.getApp_path());
                intent.putExtra("img", rowsBean.getCover());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as zero items, so the RecyclerView renders
        // nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up its three views once, when the holder is created, so binding only reuses the
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout xq_ll;
        ImageView img;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            xq_ll = itemView.findViewById(R.id.xq_ll);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }

}
