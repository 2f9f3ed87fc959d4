/*
 * Shows a horizontally scrolling row of HorRecycleBean items, each cell with a name and a rounded
 * image. setData stores the list, and onBindViewHolder sizes each cell to a fifth of the width
 * given to the constructor. Every image shown is the default head drawable, loaded through
 * Universal Image Loader with options built once in the constructor. The adapter keeps the
 * caller's list rather than a copy.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.HorRecycleBean;

import java.util.List;

/*
 * 横向列表的适配器（左右滑动）
 */

public class HorRecycleAdapter extends RecyleViewAdapter {

    List<HorRecycleBean> list;
    private DisplayImageOptions options;

    Context context;
    /**
     * Total row width, divided by five for each cell in onBindViewHolder. For example, 1080 gives
     * cells 216 wide.
     */
    private int with;

    public HorRecycleAdapter(Context context, int with) {
        this.context = context;
        this.with = with;

        // Built once and reused for every cell. Bitmaps are cached in memory, EXIF orientation is
        // honoured, and corners are rounded with a radius of Util.dip2px(context, 50).
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)//启用EXIF和JPEG图像格式
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 50)))
                .build();
    }


    public void setCusClickListener(addClickListener listener) {
        this.listener = listener;
    }

    private addClickListener listener;

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller has to refresh
     * it afterwards.
     */
    public void setData(List<HorRecycleBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hor_recycle, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderm, final int position) {
        holderm.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) holderm;
        HorRecycleBean bean = list.get(position);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) holder.classify_ll.getLayoutParams();
        // Changes the width on the params object the cell already holds. With a width of 1080,
        // integer division gives 216 per cell, so five cells fit across.
        layoutParams.width = with / 5;//一次显示几个


        holder.model_name.setText(bean.getName());
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), holder.model_img, options);

        holder.classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setData is
        // called.
        return list == null ? 0 : list.size();
    }

    public interface addClickListener {
        void addClick(AdvertInfo.TagsBean position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow place in the list rather than the item.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView model_img;
        TextView model_name;
        LinearLayout classify_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            model_img = itemView.findViewById(R.id.model_img);
            model_name = itemView.findViewById(R.id.model_name);
            classify_ll = itemView.findViewById(R.id.classify_ll);
        }
    }
}
