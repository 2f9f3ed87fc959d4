/*
 * Label grid in which each cell shows a label's cover with 5dp rounded corners, loaded through
 * Universal Image Loader, and the label's name. Tapping a cell opens SearchPersonActivity carrying
 * that LableInfo. The constructor takes the available width and the host RecyclerView.
 * onBindViewHolder sizes every cell to a third of that width minus side padding and sets the same
 * padding on the host on each bind. setData replaces the list without notifying.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.channel.searchperson.SearchPersonActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;

import java.util.List;

public class LabelAdapter extends RecyleViewAdapter {

    Context context;


    public LabelAdapter(Context context, int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
        options = new DisplayImageOptions.Builder().
                cacheInMemory(true).
                considerExifParams(true).
                displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 5))).build();
    }


    public void setData(List<LableInfo> list) {
        this.list = list;
    }

    /**
     * Read directly in onBindViewHolder and getItemCount, and assigned only through setData.
     */
    List<LableInfo> list;

    private int with;
    private DisplayImageOptions options;
    RecyclerView recyclerView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_label, parent, false); // 这里是你的布局
        RecyclerView.ViewHolder holder = new LabelAdapter.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        holder1.itemView.setTag(position);
        final ViewHolder holder = (ViewHolder) holder1;
        final LableInfo lableInfo = list.get(position);

        // 屏幕的宽度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.shop_buy_btn
                .getLayoutParams(); // 取控件当前的布局参数

        // Three-column sizing in which integer division truncates at each step. Example: with =
        // 1080 and 65dp = 195px give a padding of (360 - 195) / 2 = 82 and a cell width of (1080 -
        // 164) / 3 = 305px. The new width takes effect through the setLayoutParams call below.
        int imagewith1 = (this.with / 3 - Util.dip2px(context, 65)) / 2;
        // 控制每一项的宽度
        int imagewith = (this.with - imagewith1 * 2) / 3;
        linearParams.width = imagewith;// 更改宽度

        // 这里不设置高度，使控件跟定义在布局文件里的高度一样，当然也可以自己定义高度

        holder.shop_buy_btn.setLayoutParams(linearParams);


        recyclerView.setPadding(imagewith1, 0, imagewith1, 0);

        holder.label_tv.setText(lableInfo.getName());
        // Needs the ImageLoader singleton to be initialised before binding, as Universal Image
        // Loader requires. The display options are built once in the constructor.
        ImageLoader.getInstance().displayImage(lableInfo.getCoverPic(), holder.label_image, options);

        holder.shop_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentToActivity(lableInfo);
            }
        });

    }

    /**
     * Passes the whole LableInfo under the key "lableInfo". No new-task flag is added, so context
     * should be an Activity context.
     */
    public void IntentToActivity(LableInfo lableInfo) {
        Intent intent = new Intent(context, SearchPersonActivity.class);
        intent.putExtra("lableInfo", lableInfo);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // Empty until setData is called.
        return list == null ? 0 : list.size();


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView label_image;
        TextView label_tv;
        LinearLayout shop_buy_btn;


        public ViewHolder(View itemView) {
            super(itemView);
            label_image = (ImageView) itemView
                    .findViewById(R.id.label_image);


            label_tv = (TextView) itemView
                    .findViewById(R.id.label_tv);


            shop_buy_btn = (LinearLayout) itemView
                    .findViewById(R.id.shop_buy_btn);

        }

    }

}
