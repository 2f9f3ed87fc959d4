/*
 * Builds one card for each order row in a RecyclerView, showing the store, the red packet, coupon
 * and gift counts, and a state for each item. setData keeps the list reference; onBindViewHolder
 * reads one row by position, decides from its flag whether the card gets a deadline or low-stock
 * line or is drawn in grayscale, and for each item chooses between a claim button, a received
 * image and a sold-out image. Click listeners set on every bind open the qualification screen or
 * the details screen with the row's visit id, or show a hint dialog, which needs the context to be
 * an AppCompatActivity. Row views are found once per inflated card in ViewHolder and reused across
 * binds.
 */
package com.alvavio.thxs.standard.mine.order.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.mine.order.mvp.RedSeiorityActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;

import java.util.Date;
import java.util.List;

/**
 * Every bind sets each view it touches on both branches, because recycled holders carry the state
 * of the row they showed before.
 */
public class MineOrderAdapter extends RecyleViewAdapter {
    /**
     * Used to start activities and, cast to AppCompatActivity, to build the hint dialog; a context
     * of another type makes that cast throw when a hint is needed.
     */
    Context context;
    /**
     * Null until setData is called; getItemCount then reports zero, so onBindViewHolder is never
     * reached with a null list.
     */
    List<OrderBean.RowsBean> list;
    /**
     * Holds the most recently built dialog so that its own positive button can dismiss it through
     * this field; each hint replaces it.
     */
    private DialogFragment HintDialog;
    private DisplayImageOptions options;

    public MineOrderAdapter(Context context) {
        this.context = context;
        // One option set is shared by every row: the loading image also stands for an empty URI
        // and a failed load, no scaling is applied, and bitmaps are cached in memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .build();

    }

    /**
     * Stores the caller's list itself and does not notify the RecyclerView, so a redraw depends on
     * the caller.
     */
    public void setData(List<OrderBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final OrderBean.RowsBean rowsBean = list.get(position);
        // Remaining red packets are total minus claimed, for example 50 total and 47 claimed gives
        // 3.
        final int remainNum = rowsBean.getRp_amount() - rowsBean.getRp_got_num();

        // Flag 1 shows the deadline or low-stock line, flag 2 shows neither, and any other flag
        // greys the card out.
        if (rowsBean.getFlag() == 1) {//有资格领
            viewHolder.time_ll.setVisibility(View.VISIBLE);
            //结束日期为当天
            if (DateUtil.dateInSameDay(new Date(System.currentTimeMillis()), DateUtil.stringToDate(rowsBean.getDate_to()))) {
                viewHolder.time_ll.setVisibility(View.VISIBLE);
                viewHolder.time_tv.setText("活动截止日期：" + rowsBean.getDate_to());
            } else if (remainNum < ((int) (rowsBean.getRp_amount() * 0.1))) {
                viewHolder.time_ll.setVisibility(View.VISIBLE);
                viewHolder.time_tv.setText("到店红包剩余不足");
            } else {
                viewHolder.time_ll.setVisibility(View.GONE);
            }
            // Setting the layer with a null paint removes any grayscale filter a recycled holder
            // kept from an earlier row.
            viewHolder.order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (rowsBean.getFlag() == 2) {
            viewHolder.time_ll.setVisibility(View.GONE);
            viewHolder.order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            viewHolder.time_ll.setVisibility(View.GONE);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns the whole card, drawn through this hardware layer's paint, into
            // grayscale.
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            viewHolder.order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        viewHolder.more.setVisibility(View.VISIBLE);


        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(rowsBean.getLogo()), viewHolder.store_img, options);
        viewHolder.store_name.setText(StringUtils.nullToSpace(rowsBean.getBiz_name()));
        viewHolder.red_reside_num.setText("剩余" + remainNum + "份");
        viewHolder.red_aready_num.setText("已领" + rowsBean.getRp_got_num() + "份");


        // The received state is checked first, so a row whose packet was claimed shows the
        // received image even when none are left.
        if (rowsBean.getRp_status() == 1) {//已领取
            viewHolder.red_code_btn.setVisibility(View.GONE);
            viewHolder.red_icon_pic_receive.setVisibility(View.VISIBLE);
            viewHolder.red_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_receive);
        } else if (rowsBean.getRp_amount() == rowsBean.getRp_got_num()) {//红包没了
            viewHolder.red_code_btn.setVisibility(View.GONE);
            viewHolder.red_icon_pic_receive.setVisibility(View.VISIBLE);
            viewHolder.red_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_null);
        } else {//未领取
            viewHolder.red_code_btn.setVisibility(View.VISIBLE);
            viewHolder.red_icon_pic_receive.setVisibility(View.GONE);
        }

        // The coupon row is shown only for a positive coupon id; the status block below still runs
        // and sets the coupon views while the row is hidden.
        if (rowsBean.getCoupon_id() > 0) {
            viewHolder.ticket_rl.setVisibility(View.VISIBLE);
            // Remaining coupons are total minus claimed, for example 20 and 5 gives 15.
            int ticketRemainNum = rowsBean.getCoupon_amount() - rowsBean.getCoupon_got_num();
            viewHolder.ticket_reside_num.setText("剩余" + ticketRemainNum + "份");
            viewHolder.tickit_aready_num.setText("已领" + rowsBean.getCoupon_got_num() + "份");
        } else {
            viewHolder.ticket_rl.setVisibility(View.GONE);
        }

        if (rowsBean.getCoupon_status() == 1) {//已领取
            viewHolder.ticket_code_btn.setVisibility(View.GONE);
            viewHolder.ticket_icon_pic_receive.setVisibility(View.VISIBLE);
            viewHolder.ticket_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_receive);
        } else if (rowsBean.getCoupon_amount() == rowsBean.getCoupon_got_num()) {//优惠券没了
            viewHolder.ticket_code_btn.setVisibility(View.GONE);
            viewHolder.ticket_icon_pic_receive.setVisibility(View.VISIBLE);
            viewHolder.ticket_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_null);
        } else {//未领取
            viewHolder.ticket_code_btn.setVisibility(View.VISIBLE);
            // The unclaimed coupon button picks its image from the red packet status: 1 and 0 each
            // set one image, and any other value keeps the background the view already had.
            if (rowsBean.getRp_status() == 1) {
                viewHolder.ticket_code_btn.setBackgroundResource(R.mipmap.ticket_code_sy_btn);
            }
            if (rowsBean.getRp_status() == 0) {
                viewHolder.ticket_code_btn.setBackgroundResource(R.mipmap.ticket_code_btn);
            }
            viewHolder.ticket_icon_pic_receive.setVisibility(View.GONE);
        }

        // The gift row follows the coupon pattern: shown only for a positive goods id, with
        // remaining as total minus claimed.
        if (rowsBean.getGoods_id() > 0) {
            viewHolder.gift_rl.setVisibility(View.VISIBLE);
            int giftRemainNum = rowsBean.getGoods_amount() - rowsBean.getGoods_got_num();
            viewHolder.gift_reside_num.setText("剩余" + giftRemainNum + "份");
            viewHolder.gift_aready_num.setText("已领" + rowsBean.getGoods_got_num() + "份");
        } else {
            viewHolder.gift_rl.setVisibility(View.GONE);
        }

        // The gift icon shows the received or sold-out image. Otherwise it has no background, as
        // the card was inflated.
        if (rowsBean.getGoods_status() == 1) {//已领取
            viewHolder.icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_receive);
        } else if (rowsBean.getGoods_amount() == rowsBean.getGoods_got_num()) {//礼品没了
            viewHolder.icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_null);
        } else {
            viewHolder.icon_pic_receive.setBackground(null);
        }

        // Listeners are replaced on every bind and capture this bind's row and position, so a
        // recycled card never opens an earlier row.
        viewHolder.red_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only flag 1 rows open the qualification screen; other flags show a hint and
                // stop.
                if (rowsBean.getFlag() != 1) {
                    showHintDialog("红包资格码被使用或已过期");
                    return;
                }
                Intent intent = new Intent(context, RedSeiorityActivity.class);
                // Position and red packet status are sent as strings, and the visit id travels
                // under the uuid key.
                intent.putExtra("position", "" + position);
                intent.putExtra("type", APPConstants.RED_TAG_TYPE);
                intent.putExtra("uuid", StringUtils.nullToSpace(rowsBean.getVisit_id()));
                intent.putExtra("logo", StringUtils.nullToSpace(rowsBean.getLogo()));
                intent.putExtra("rp_state", "" + rowsBean.getRp_status());
                context.startActivity(intent);
            }
        });
        // The extras match the red button's except for the type constant.
        viewHolder.ticket_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rowsBean.getFlag() != 1) {
                    showHintDialog("优惠券资格码被使用或已过期");
                    return;
                }
                Intent intent = new Intent(context, RedSeiorityActivity.class);
                intent.putExtra("position", "" + position);
                intent.putExtra("type", APPConstants.TICKET_TYPE);
                intent.putExtra("uuid", StringUtils.nullToSpace(rowsBean.getVisit_id()));
                intent.putExtra("logo", StringUtils.nullToSpace(rowsBean.getLogo()));
                intent.putExtra("rp_state", "" + rowsBean.getRp_status());
                context.startActivity(intent);
            }
        });

        // Opens the details screen for this row's visit id whatever the row's flag.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RedTagOrderDetailsActivity.class);
                intent.putExtra("uuid", StringUtils.nullToSpace(rowsBean.getVisit_id()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds a new dialog on each call from the current context; the cast requires an
     * AppCompatActivity.
     */
    private void showHintDialog(String content) {
        HintDialog = new SuperDialog.Builder((AppCompatActivity) context)
                .setRadius(10)
                .setCanceledOnTouchOutside(true)
                .setMessage(content)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HintDialog.dismiss();
                    }
                })
                .build();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes when rows shift.
        return position;
    }

    /**
     * Looks up each view once per inflated card; findViewById returns null for an id the layout
     * lacks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout order_item_rl, red_rl, gift_rl, ticket_rl;
        ImageView red_icon_pic_receive, ticket_icon_pic_receive, red_code_btn, icon_pic_receive, ticket_code_btn, more, icon_entime_bg;
        RoundedImageView store_img;
        TextView store_name, red_reside_num, red_aready_num, gift_reside_num, gift_aready_num, ticket_reside_num, tickit_aready_num;
        LinearLayout time_ll;
        TextView time_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            order_item_rl = itemView.findViewById(R.id.order_item_rl);
            store_img = itemView.findViewById(R.id.store_img);
            store_name = itemView.findViewById(R.id.store_name);
            red_rl = itemView.findViewById(R.id.red_rl);
            gift_rl = itemView.findViewById(R.id.gift_rl);
            ticket_rl = itemView.findViewById(R.id.ticket_rl);
            red_reside_num = itemView.findViewById(R.id.red_reside_num);
            red_aready_num = itemView.findViewById(R.id.red_aready_num);
            gift_reside_num = itemView.findViewById(R.id.gift_reside_num);
            gift_aready_num = itemView.findViewById(R.id.gift_aready_num);
            ticket_reside_num = itemView.findViewById(R.id.ticket_reside_num);
            tickit_aready_num = itemView.findViewById(R.id.tickit_aready_num);
            red_icon_pic_receive = itemView.findViewById(R.id.red_icon_pic_receive);
            ticket_icon_pic_receive = itemView.findViewById(R.id.ticket_icon_pic_receive);
            red_code_btn = itemView.findViewById(R.id.red_code_btn);
            ticket_code_btn = itemView.findViewById(R.id.ticket_code_btn);

            icon_pic_receive = itemView.findViewById(R.id.icon_pic_receive);
            time_ll = itemView.findViewById(R.id.time_ll);
            time_tv = itemView.findViewById(R.id.time_tv);
            more = itemView.findViewById(R.id.more);
            icon_entime_bg = itemView.findViewById(R.id.icon_entime_bg);
        }
    }
}
