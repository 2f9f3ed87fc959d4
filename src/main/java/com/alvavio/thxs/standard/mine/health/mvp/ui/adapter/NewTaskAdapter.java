/*
 * Binds a list of NewTaskBean items into RecyclerView rows, each showing the bean's name, the same
 * default image with rounded corners, a row of heart icons counted from the bean, and a divider
 * line that the last row hides. The caller hands the list in through setData, and onBindViewHolder
 * then reads it by position. setData only keeps the reference and does not refresh anything, so
 * the caller must trigger the refresh itself. Until a list is set, getItemCount reports zero rows.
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
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.NewTaskBean;

import java.util.List;

public class NewTaskAdapter extends RecyleViewAdapter {
    List<NewTaskBean> list;
    RecyclerView recyclerView;
    Context context;
    /**
     * Built once in the constructor and shared by every row's image load, so all rows get the same
     * caching and corner style.
     */
    private DisplayImageOptions options;
    private int with;

    public NewTaskAdapter(Context context) {
        this.context = context;
        // The corner radius is 50 dp turned into pixels by Util.dip2px, so the rounding looks the
        // same on any screen density. Images are cached in memory and drawn with their EXIF
        // orientation applied.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 50.0f))).build();
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up on the next
     * bind.
     */
    public void setData(List<NewTaskBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_new_task, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The tag is set again on every bind because a recycled row may have held another position
        // before.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        NewTaskBean bearbean = list.get(position);
        // INVISIBLE keeps the divider's space, so the last row stays the same height as the
        // others. With three items, only position 2 hides it.
        if (position == list.size() - 1) {//最后一个不显示分割线
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.item_name.setText(StringUtils.nullToSpace(bearbean.getName()));//设置项目名称
        // The image source is always the app's default_head drawable and never comes from the
        // bean, so every row shows the same picture.
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), holder.new_task_img, options);//加载栏目图片

        //按红心数量动态添加红心
        int redNumber = bearbean.getNumber();
        // Rows are recycled, so the old hearts must be cleared first. Without this, a row that
        // showed 3 hearts and is reused for a bean with 1 would show 4.
        holder.red_heart_ll.removeAllViews();
        // A count of zero or less adds no hearts.
        for (int i = 0; i < redNumber; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(context.getResources().getDrawable(R.mipmap.icon_red_heart));
            // 40 and the margins below are raw pixels, not dp, so the hearts look smaller on
            // denser screens.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(40, 40); //设置红心ImageView的宽高
            linearParams.setMargins(3, 1, 0, 0);
            imageView.setLayoutParams(linearParams);
            holder.red_heart_ll.addView(imageView, i);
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
        // The item id is just the position, so ids do not follow an item when the list is
        // reordered.
        return i;
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds don't have to search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView new_task_img;//标识图片
        TextView item_name;//名字
        LinearLayout red_heart_ll;//红心
        TextView finish_btn;//参与按钮
        /**
         * A TextView used only as the divider line under each row.
         */
        TextView line;

        public ViewHolder(View view) {
            super(view);
            new_task_img = view.findViewById(R.id.new_task_img);
            item_name = view.findViewById(R.id.item_name);
            red_heart_ll = view.findViewById(R.id.red_heart_ll);
            finish_btn = view.findViewById(R.id.finish_btn);
            line = view.findViewById(R.id.line);

        }
    }
}
