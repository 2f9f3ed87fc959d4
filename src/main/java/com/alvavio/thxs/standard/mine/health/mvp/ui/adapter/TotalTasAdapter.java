/*
 * Binds TotalTaskBean items into rows that show a name, the default rounded image, a row of hearts
 * and a progress bar made of separate segments. The pixel width passed to the constructor is
 * shared out among the segments: the bean's total gives the number of segments, and its finished
 * count gives how many are highlighted. As with the other adapters here, setData only stores the
 * list, and each bind rebuilds the hearts and segments from scratch.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui.adapter;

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
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.TotalTaskBean;

import java.util.List;

public class TotalTasAdapter extends RecyleViewAdapter {
    List<TotalTaskBean> list;
    RecyclerView recyclerView;
    Context context;
    private DisplayImageOptions options;
    /**
     * The total pixel width for one row's progress segments, gaps included. It is fixed when the
     * adapter is built.
     */
    private int with;

    /**
     * The with argument must be in pixels, because the segment widths and the 12 px gaps taken
     * from it are in pixels too.
     */
    public TotalTasAdapter(Context context, int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
        //图片显示
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 50.0f))).build();
    }

    public void setData(List<TotalTaskBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_total_task, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        TotalTaskBean baltotalbean = list.get(position);
        holder.item_name.setText(StringUtils.nullToSpace(baltotalbean.getName()));//设置项目名称
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), holder.new_task_img, options);//加载栏目图片

        //按红心数量动态添加红心
        int redNumber = baltotalbean.getNumber();
        // Cleared on every bind so a recycled row doesn't keep the hearts of its earlier bean.
        holder.red_heart_ll.removeAllViews();
        for (int i = 0; i < redNumber; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(context.getResources().getDrawable(R.mipmap.icon_red_heart));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(40, 40); //设置红心ImageView的宽高
            linearParams.setMargins(3, 1, 0, 0);
            imageView.setLayoutParams(linearParams);
            holder.red_heart_ll.addView(imageView, i);
        }

        //按目标数动态添加进度条
        int totalnum = baltotalbean.getTotalnum();
        // Segments are cleared for the same reason. Otherwise a reused row would keep the old bar
        // and add a new one.
        holder.red_line_ll.removeAllViews();
        for (int i = 0; i < totalnum; i++) {
            TextView textView = new TextView(context);
            //每段宽度 = (总宽度 - 段间距) / 段数
            int width = (with - 12 * (baltotalbean.getTotalnum() - 1)) / totalnum;
            // Each segment is 15 px high. Only its width depends on the segment count.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, 15); //设置进度段的宽高
            if (i == 0) {
                //第一个无左边距
                linearParams.setMargins(0, 0, 0, 0);
            } else {
                // The gap is 12 px, the same 12 subtracted in the width formula above.
                linearParams.setMargins(12, 0, 0, 0);
            }

            //已完成的段显示选中色
            if (i <= baltotalbean.getTotalnumsure() - 1) {
                textView.setBackgroundColor(context.getResources().getColor(R.color.health_select));
            } else {
                textView.setBackgroundColor(context.getResources().getColor(R.color.health_unselect));
            }
            textView.setLayoutParams(linearParams);
            holder.red_line_ll.addView(textView, i);
        }

        holder.finish_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setData is
        // called.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so it does not follow an item that moves in the list.
        return i;
    }

    /**
     * Looks up the five child views once per inflated row. red_line_ll is the container the
     * progress segments are added to.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView new_task_img;//标识图片
        TextView item_name;//名字
        LinearLayout red_heart_ll;//红心
        TextView finish_btn;//参与按钮
        LinearLayout red_line_ll;//总量

        public ViewHolder(View view) {
            super(view);
            new_task_img = view.findViewById(R.id.new_task_img);
            item_name = view.findViewById(R.id.item_name);
            red_heart_ll = view.findViewById(R.id.red_heart_ll);
            finish_btn = view.findViewById(R.id.finish_btn);
            red_line_ll = view.findViewById(R.id.red_line_ll);

        }
    }
}
