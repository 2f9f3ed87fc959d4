/*
 * Horizontal single-choice tab strip over AdvertInfo.TagsBean items. When a cell is selected it
 * shows an underline with bold dark 14sp text; otherwise it shows grey 12sp text. setData supplies
 * the list, and onBindViewHolder sizes each cell to a quarter-width grid and pads the host
 * RecyclerView. A tap moves the selection flag to the tapped item, rebinds every row and reports
 * the tag to the listener set through setCusClickListener. The selection state lives in the beans
 * themselves, so the caller's list is shared with this adapter and changed by it.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;

import java.util.List;

public class GcAdapter extends RecyleViewAdapter {


    List<AdvertInfo.TagsBean> list;
    Context context;
    /**
     * Total width in pixels that onBindViewHolder divides into four columns plus side padding.
     */
    private int with;

    RecyclerView recyclerView;

    public GcAdapter(Context context, int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
    }


    /**
     * Stores the reference without notifying, so call notifyDataSetChanged afterwards. Clicks will
     * flip isSelect on these same objects.
     */
    public void setData(List<AdvertInfo.TagsBean> list) {
        this.list = list;
    }

    private addClickListener listener;

    public interface addClickListener {
        void addClick(AdvertInfo.TagsBean tagsBean);
    }

    public void setCusClickListener(addClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_gc, parent, false); // 这里是你的布局
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1,
                                 final int position) {
        holder1.itemView.setTag(position);
        final ViewHolder holder = (ViewHolder) holder1;
        final AdvertInfo.TagsBean tagsBean = list.get(position);

        // 屏幕的宽度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.gc_ll
                .getLayoutParams(); // 取控件当前的布局参数

        // The side padding is half of what remains of a quarter width after 65dp. Example: with =
        // 1080 and 65dp = 195px gives (270 - 195) / 2 = 37, so each cell is (1080 - 74) / 4 =
        // 251px. If a quarter is narrower than 65dp, the padding comes out negative.
        int imagewith1 = (this.with / 4 - Util.dip2px(context, 65)) / 2;
        // 控制每一项的宽度
        int imagewith = (this.with - imagewith1 * 2) / 4;
        linearParams.width = imagewith;// 更改宽度

        // 这里不设置高度，使控件跟定义在布局文件里的高度一样，当然也可以自己定义高度

        recyclerView.setPadding(imagewith1, 0, imagewith1, 0);

        holder.gc_txt.setText(tagsBean.getName());


        if (tagsBean.isSelect()) {
            holder.gc_line.setVisibility(View.VISIBLE);

            holder.gc_txt.setTextColor(context.getResources().getColor(R.color.coclor_3b3b3b));

            holder.gc_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.gc_txt.setTextSize(14);

        } else {
            holder.gc_line.setVisibility(View.GONE);

            holder.gc_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            holder.gc_txt.setTextColor(context.getResources().getColor(R.color.coclor_c0c0c0));

            holder.gc_txt.setTextSize(12);


        }


        holder.gc_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every other flag so that exactly one item stays selected.
                // notifyDataSetChanged then rebinds all rows so the styles above follow the flags.
                // position is the value captured when this row was bound.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }

                notifyDataSetChanged();

                if (listener != null) {
                    listener.addClick(tagsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as an empty strip.
        return list == null ? 0 : list.size();


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView gc_line, gc_txt;
        LinearLayout gc_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            gc_line = itemView
                    .findViewById(R.id.gc_line);

            gc_txt = itemView
                    .findViewById(R.id.gc_txt);

            gc_ll = itemView
                    .findViewById(R.id.gc_ll);

        }

    }

}
