/*
 * Shows image groups, one cell per inner list of image paths. The first path is the rounded cover,
 * and the group's size is shown as a count. setData only stores the outer list reference and does
 * not notify the RecyclerView. setCallBack registers the listener that receives the position and a
 * copy of the group when the cell's button is tapped.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.util.ArrayList;
import java.util.List;

public class ImageMapAdapter extends RecyleViewAdapter {

    Context context;
    /**
     * Null until setCallBack is called, and taps are ignored while it is null.
     */
    private OnMyAdapterCallBack callBack;
    RecyclerView recyclerView;
    List<List<String>> list;
    private int with;
    private RequestOptions glideoptions;

    public interface OnMyAdapterCallBack {
        void onItemClick(int position, ArrayList<String> imgs);
    }


    public ImageMapAdapter(final Context context, final int with, RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView = recyclerView;
        // Every cover is center-cropped with rounded corners of 5 dp, converted to pixels by
        // Util.dp2px. The loading image is used as placeholder and on error, and the transformed
        // resource is cached on disk.
        glideoptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        glideoptions.transform(new CenterCrop(), new RoundedCorners(Util.dp2px(context, 5)));
    }

    public void setData(List<List<String>> data) {
        this.list = data;
    }


    public void setCallBack(OnMyAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView label_image;
        TextView image_num;
        RelativeLayout shop_buy_btn;

        public ViewHolder(View view) {
            super(view);
            label_image = view.findViewById(R.id.label_image);
            image_num = view.findViewById(R.id.image_num);
            shop_buy_btn = view.findViewById(R.id.shop_buy_btn);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_store_image, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder holder1 = (ViewHolder) holder;
        // Each inner list must hold at least one path, because get(0) below is read without a size
        // check. A group of 3 paths shows the count "3".
        final List<String> imageMapBean = list.get(position);
        // first image is the cover, the count shows how many there are
        Glide.with(context).load(StringUtils.setEmptyString(imageMapBean.get(0))).apply(glideoptions).into(holder1.label_image);
        holder1.image_num.setText("" + imageMapBean.size());
        holder1.shop_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Copying into a new ArrayList gives the callback the ArrayList type its
                    // signature needs. It also gives the receiver a list separate from the
                    // adapter's own data.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imageMapBean.size(); i++) {
                        String s = imageMapBean.get(i);
                        list.add(s);
                    }
                    callBack.onItemClick(position, list);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, so the adapter reports no items.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
