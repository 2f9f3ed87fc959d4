/*
 * Shows share targets as rows from list_item_share_dialog, each with an icon and a title taken
 * from a ShareInfoBean. The owner supplies the beans with setData and a callback with
 * OnrecycleClickLitener. Tapping a row's shop_buy_btn passes that bean's id, not its adapter
 * position, to the callback.
 */
package com.alvavio.thxs.standard.common.view.sharedialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.util.List;

public class ShareAdapter extends RecyleViewAdapter {
    private OnClickLitener mOnClickLitener;
    List<ShareInfoBean> list;
    Context context;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list as it is; nothing here asks the view to redraw.
     */
    public void setData(List<ShareInfoBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.list_item_share_dialog, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if it moves in the list.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView label_image;
        TextView label_tv;

        LinearLayout shop_buy_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            label_image = itemView.findViewById(R.id.label_image);
            label_tv = itemView.findViewById(R.id.label_tv);
            shop_buy_btn = itemView.findViewById(R.id.shop_buy_btn);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder holder1 = (ViewHolder) holder;
        // The cast holds because every holder comes from onCreateViewHolder; the bean is captured
        // so the click reports this row's id.
        final ShareInfoBean shareInfoBean=list.get(position);

        holder1.label_tv.setText(shareInfoBean.getTitle());
        holder1.label_image.setBackgroundResource(shareInfoBean.getDraw());


        holder1.shop_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // gets clicks; with none set, taps are ignored.
                if (mOnClickLitener != null) {
                    mOnClickLitener.onClickPosition(shareInfoBean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, so no rows are shown.
        return list == null ? 0 : list.size();
    }


    public void OnrecycleClickLitener(OnClickLitener litener) {
        mOnClickLitener = litener;
    }


    public interface OnClickLitener {
        /**
         * The argument is a bean id, e.g. 4 for the fourth row built by the dialog.
         */
        void onClickPosition(int position);
    }
}
