/*
 * Lays out a list of picture-URL groups as tiles, each sized to a third of the list's inner width.
 * onBindViewHolder loads the group's first picture with Glide or shows the loading picture, and a
 * tap passes a copy of the group to the registered callback. setData replaces the list and
 * refreshes it, so callers need no separate notify.
 */
package com.alvavio.thxs.standard.message.main.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The store pictures in the chat header, three per screen width. Each item is one group of
 * pictures shown by its first one; a tap hands the whole group to the callback for the viewer.
 */
public class MessageHeaderAdapter extends RecyclerView.Adapter {
    private MessageConversationActivity activity;
    /**
     * Total width that the three tiles share before padding; recyclerView is held only to read its
     * left and right padding.
     */
    private int width;
    private RecyclerView recyclerView;
    private List<List<String>> list;
    private OnMyAdapterCallBack callBack;

    public MessageHeaderAdapter(MessageConversationActivity activity, int width, RecyclerView recyclerView) {
        this.activity = activity;
        this.width = width;
        this.recyclerView = recyclerView;
    }

    public void setData(List<List<String>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCallBack(OnMyAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_heder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final List<String> images = list.get(position);
        // Three items fill the list's inner width.
        int itemWidth = (width - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / 3;
        ViewGroup.LayoutParams params = viewHolder.shopBuyBtn.getLayoutParams();
        params.width = itemWidth;
        viewHolder.shopBuyBtn.setLayoutParams(params);
        // An empty group keeps the loading picture, and its taps are ignored below.
        if (ListUtils.isEmpty(images)) {
            viewHolder.labelImage.setImageResource(R.mipmap.image_loading);
        } else {
            // Glide is bound to the activity, so its loads follow the activity's lifecycle; the
            // placeholder shows until the picture arrives.
            Glide.with(activity).load(images.get(0)).placeholder(R.mipmap.image_loading).into(viewHolder.labelImage);
        }
        viewHolder.shopBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null && !ListUtils.isEmpty(images)) {
                    // The callback gets a new ArrayList copy of the group, so changes it makes do
                    // not reach the adapter's data.
                    callBack.onItemClick(position, new ArrayList<>(images));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the tapped item's position and its picture URLs.
     */
    public interface OnMyAdapterCallBack {
        void onItemClick(int position, ArrayList<String> imgs);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView labelImage;
        LinearLayout shopBuyBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            labelImage = itemView.findViewById(R.id.label_image);
            shopBuyBtn = itemView.findViewById(R.id.shop_buy_btn);
        }
    }
}
