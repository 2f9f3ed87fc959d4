/*
 * Binds HomeRedBean red-packet entries into banner cards for a RecyclerView. Each card shows the
 * reward in yuan, the store name, logo and ad image, the claimed and remaining counts, and the
 * distance from the search coordinates read through SPUtils. setdata swaps the list and redraws
 * every card. The tip button on each card reports its activity dates and readme texts to the
 * addClickListener registered through setCusClickListener.
 */
package com.alvavio.thxs.standard.store.homered.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.homered.banner.BannerLayout;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import java.text.DecimalFormat;
import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {
    private Context context;
    private List<HomeRedBean> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    /**
     * Logo display options with rounded corners of radius 200 px.
     */
    private DisplayImageOptions options;
    private int with;
    /**
     * Ad image options, with a 15 dp corner radius converted to pixels by Util.dip2px.
     */
    private DisplayImageOptions options1;

    public WebBannerAdapter(Context context, List<HomeRedBean> urlList, int wth) {
        this.context = context;
        this.urlList = urlList;
        this.with = wth;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(200))

                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 15f)))


                .build();
    }

    /**
     * Stores the given list reference and refreshes all items; the list is held rather than
     * copied, so outside changes show up on the next bind.
     */
    public void setdata(List<HomeRedBean> urlList) {
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_red_banner, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MzViewHolder holder, final int position) {
        // With no data, the holder is left as it is.
        if (null == urlList || urlList.isEmpty()) {
            return;
        }
        final HomeRedBean info = urlList.get(position);
        int i = (position) % (urlList.size());
        // The background is chosen from the item's isShow flag on every bind, so a recycled holder
        // never keeps the previous item's background.
        if (urlList.get(position).isShow()) {
            holder.top_mc.setBackground(context.getResources().getDrawable(R.drawable.shap_ddhb_untop));
        } else {
            holder.top_mc.setBackground(context.getResources().getDrawable(R.drawable.shap_ddhb_top));
        }
        // The stored search coordinates are the reference point for distance; when nothing is
        // stored, the default string "0.0" parses to 0.0.
        double lat = Double.valueOf((String) SPUtils.get(context, "location", "search_lat", "0.0"));
        double lng = Double.valueOf((String) SPUtils.get(context, "location", "search_lng", "0.0"));
        // A two-decimal format shared by the reward text and the kilometre text.
        DecimalFormat df = new DecimalFormat("0.00");
        // The reward is held in fen, and dividing by 100 as a double gives yuan: 1234 fen shows as
        // 12.34, and 500 fen shows as 5.00.
        double money = info.getMax_reward_fen() / (double) 100;
        holder.red_pack_money.setText(StringUtils.nullToSpace(df.format(money)));
        holder.store_name.setText(StringUtils.nullToSpace(info.getBiz_name()));
        ImageLoader.getInstance().displayImage(info.getLogo(), holder.pic_store_head, options);
        ImageLoader.getInstance().displayImage(info.getAd_img_url(), holder.store_img, options1);
        holder.store_distance.setText(StringUtils.nullToSpace(info.getBiz_name()));
        // Distance is only computed when the item has both coordinates; they are parsed with
        // Double.valueOf, so they must be numeric strings.
        if (!TextUtils.isEmpty(info.getLat()) && !TextUtils.isEmpty(info.getLng())) {
            double distance = DistanceUtil.getDistance(new LatLng(lat, lng), new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng())));
            // Above 1000 m the distance is shown in km with two decimals, so 2345.6 m gives
            // 2.35km. Up to 1000 m it is shown as a whole number of metres through
            // NumberUtils.doubleToInt.
            if (distance > 1000) {
                holder.store_distance.setText("距您" + df.format((distance / 1000)) + "km");
            } else {
                holder.store_distance.setText("距您" + NumberUtils.doubleToInt(distance + "") + "m");
            }
        } else {
            holder.store_distance.setText("距您0米");
        }
        holder.lqdsf.setText("已领" + info.getRec_num() + "份");
        // Remaining places are the total minus the claimed count, so a total of 50 with 12 claimed
        // shows 38.
        holder.syme.setText("剩余" + (info.getTotal_num() - info.getRec_num()) + "个名额");
        // A new listener is set on every bind and captures this position and item, so a recycled
        // holder reports the card it currently shows.
        holder.red_pack_tip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date_from and date_to are joined into one sentence, while the activity and
                // reward readmes are passed on unchanged.
                listener.addClick(position, "本期活动" + info.getDate_from() + "至" + info.getDate_to(), info.getAct_readme(), info.getReward_readme());
            }
        });


    }


    private addClickListener listener;

    public void setCusClickListener(addClickListener cusClickListener) {
        this.listener = cusClickListener;
    }

    /**
     * Tip-button callback receiving the card position, the activity date-range text, the activity
     * rules and the reward rules.
     */
    public interface addClickListener {
        void addClick(int position, String date, String rule, String red);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if (null != urlList) {
            return urlList.size();
        }
        return 0;
    }

    /**
     * Looks up the card's child views once per inflated activity_red_banner layout, so binding
     * does not repeat findViewById calls.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_rl;
        LinearLayout top_mc;
        LinearLayout red_pack_tip_btn;
        TextView red_pack_money;//红包金额
        TextView store_name;

        TextView store_distance;//店名距离
        ImageView pic_store_head;//头像


        ImageView store_img;

        TextView lqdsf;//领取多少
        TextView syme;//剩余多少


        MzViewHolder(View itemView) {
            super(itemView);
            item_rl = itemView.findViewById(R.id.item_rl);
            top_mc = itemView.findViewById(R.id.top_mc);
            red_pack_tip_btn = itemView.findViewById(R.id.red_pack_tip_btn);
            red_pack_money = itemView.findViewById(R.id.red_pack_money);
            store_name = itemView.findViewById(R.id.store_name);
            store_distance = itemView.findViewById(R.id.store_distance);
            pic_store_head = itemView.findViewById(R.id.pic_store_head);
            store_img = itemView.findViewById(R.id.store_img);
            lqdsf = itemView.findViewById(R.id.lqdsf);
            syme = itemView.findViewById(R.id.syme);
        }
    }
}
