/*
 * A RecyclerView adapter that shows store rows from a RedTagToStoreBean list and picks one of two
 * row layouts per row from getDefindtype. setData stores the list; getItemCount, getItemViewType
 * and onBindViewHolder all read it by position. For each row, binding sets a status icon and a
 * distance label, sizes the image to a fixed aspect ratio once it has been measured, and loads the
 * image through Glide with options built once in the constructor. It also turns fen amounts into
 * yuan text, picks gray or red styling, and wires a click that opens a web page through
 * StartActivityUtil.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;

import java.text.DecimalFormat;
import java.util.List;

public class RedTagToStoreListAdapter extends RecyleViewAdapter {
    private int mType = 0;

    /**
     * Reference width and height ratios used to size images. A standard row's height is
     * width*105/99, so a measured width of 330 gives 350. A window row's height is width*100/335,
     * so a width of 670 gives 200.
     */
    private int imagewith = 99, imageheight = 105;
    private int windowsimagewith = 335, windowsimageheight = 100;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int CUSTOMITEM = 0, WINDOWSITEM = 1;
    /**
     * Held by reference. A null list gives a count of zero, so nothing else reads it until data is
     * set.
     */
    List<RedTagToStoreBean.RowsBean> list;
    Context context;
    /**
     * Shared by every Glide load in onBindViewHolder.
     */
    private RequestOptions options;

    public RedTagToStoreListAdapter(Context con) {
        context = con;
        options = new RequestOptions();
        // The same loading image serves as placeholder and error image. The image is
        // center-cropped and then given 5dp rounded corners. The disk cache keeps the transformed
        // resource, not the source.
        options.placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .transform(new CenterCrop(), new RoundedCorners(Util.dp2px(con, 5)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Only swaps the reference. Until this is called, getItemCount returns zero.
     */
    public void setData(List<RedTagToStoreBean.RowsBean> list) {
        this.list = list;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the value getItemViewType returned, so defindtype 0 inflates the standard
        // layout and any other value inflates the window layout.
        if (viewType == CUSTOMITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dd_list_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dd_windows_list_layout, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final RedTagToStoreBean.RowsBean rowsBean = list.get(position);

        // The status icon is chosen by priority. orderStatus 2 wins first, then hasTask 0, then
        // orderStatus 1, then a fallback drawable. For example, orderStatus 1 with hasTask 0 shows
        // icon_dd_ylg, not icon_dd_yyy.
        if (rowsBean.getOrderStatus() == 2) {
            viewHolder.state.setBackgroundResource(R.mipmap.icon_dd_ywc);
        } else if (rowsBean.getHasTask() == 0) {
            viewHolder.state.setBackgroundResource(R.mipmap.icon_dd_ylg);
        } else if (rowsBean.getOrderStatus() == 1) {
            viewHolder.state.setBackgroundResource(R.mipmap.icon_dd_yyy);
        } else {
            viewHolder.state.setBackground(context.getResources().getDrawable(R.mipmap.web_vedio_play_default));
        }
        viewHolder.store_name.setText(StringUtils.nullToSpace(rowsBean.getBiz_name()));
        // -2.0 and -1.0 act as markers. -2.0 hides the label, and -1.0 shows "0m". Other values
        // show "m" up to 1000 and kilometres with two decimals above it, so 1534 becomes "1.53km"
        // and exactly 1000 stays in metres.
        if (rowsBean.getDistance() == -2.0) {
            viewHolder.distance.setVisibility(View.GONE);
            viewHolder.distance.setText("0m");
        } else {
            viewHolder.distance.setVisibility(View.VISIBLE);
            if (rowsBean.getDistance() == -1.0) {
                viewHolder.distance.setText("0m");
            } else {
                DecimalFormat format = new DecimalFormat("0.00");
                if (rowsBean.getDistance() > 1000) {
                    viewHolder.distance.setText(format.format(rowsBean.getDistance() / 1000.0) + "km");
                } else {
                    viewHolder.distance.setText(NumberUtils.doubleToInt(rowsBean.getDistance() + "") + "m");
                }
            }
        }
        // Only defindtype 1 takes this branch, which uses window_url and the 335:100 ratio. Every
        // other value uses cover and the 99:105 ratio.
        if (rowsBean.getDefindtype() == 1) {
            // The height can only be computed after layout has measured the width, so this runs in
            // a pre-draw callback. The listener removes itself after its first run, so it fires
            // once per bind. Returning true lets that frame draw.
            viewHolder.item_img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //获取measure后的宽和高
                    int picheight = viewHolder.item_img.getMeasuredHeight();
                    int picwidth = viewHolder.item_img.getMeasuredWidth();
                    //按宽高比例设置图片高度
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewHolder.item_img.getLayoutParams();
                    // Integer arithmetic, multiplied before dividing to keep precision. For
                    // example, 670*100/335 = 200.
                    linearParams.height = (picwidth * windowsimageheight / windowsimagewith);
                    viewHolder.item_img.setLayoutParams(linearParams);
                    viewHolder.item_img.getViewTreeObserver().removeOnPreDrawListener(this);
                    //return true才能绘出图片
                    return true;
                }
            });
            Glide.with(context)
                    .load(StringUtils.setEmptyString(rowsBean.getWindow_url()))
                    .apply(options)
                    .into(viewHolder.item_img);
        } else {
            // The same self-removing pre-draw sizing, using the standard 99:105 ratio.
            viewHolder.item_img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //获取measure后的宽和高
                    int picheight = viewHolder.item_img.getMeasuredHeight();
                    int picwidth = viewHolder.item_img.getMeasuredWidth();
                    //按宽高比例设置图片高度
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewHolder.item_img.getLayoutParams();
                    linearParams.height = (picwidth * imageheight / imagewith);

                    viewHolder.item_img.setLayoutParams(linearParams);
                    viewHolder.item_img.getViewTreeObserver().removeOnPreDrawListener(this);
                    //return true才能绘出图片
                    return true;
                }
            });
            // The container around the image gets the same computed height. botton_rl gets that
            // height plus 10dp, so a width of 330 gives 350px for the container and 350px plus
            // 10dp for botton_rl.
            viewHolder.item_img_rl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //获取measure后的宽和高
                    int picheight = viewHolder.item_img_rl.getMeasuredHeight();
                    int picwidth = viewHolder.item_img_rl.getMeasuredWidth();
                    //按宽高比例设置图片高度
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.item_img_rl.getLayoutParams();
                    // The same value as the image height, since the operand order does not change
                    // the integer result.
                    linearParams.height = (imageheight * picwidth / imagewith);
                    viewHolder.item_img_rl.setLayoutParams(linearParams);
                    LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) viewHolder.botton_rl.getLayoutParams();
                    linearParams1.height = (picwidth * imageheight / imagewith) + Util.dip2px(context, 10);
                    viewHolder.botton_rl.setLayoutParams(linearParams1);
                    viewHolder.item_img_rl.getViewTreeObserver().removeOnPreDrawListener(this);
                    //return true才能绘出图片
                    return true;
                }
            });
            Glide.with(context)
                    .load(StringUtils.setEmptyString(rowsBean.getCover()))
                    .apply(options)
                    .into(viewHolder.item_img);
        }
        viewHolder.item_title.setText(StringUtils.nullToSpace(rowsBean.getTitle()));
        // The gift and coupon badges appear only for positive amounts. Zero or negative amounts
        // hide them.
        if (rowsBean.getGoods_amount() > 0) {
            viewHolder.gift.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gift.setVisibility(View.GONE);
        }
        if (rowsBean.getCoupon_amount() > 0) {
            viewHolder.yhj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.yhj.setVisibility(View.GONE);
        }

        viewHolder.person_num.setText("已有" + rowsBean.getJoined_num() + "人预约");

        DecimalFormat format = new DecimalFormat("0.00");
        // Amounts arrive in fen and are divided by 100 for yuan, so 1250 becomes 12.5, formatted
        // as "12.50". DecimalFormat follows the default locale, so a comma decimal separator is
        // turned back into a dot before delZero runs.
        Double reward_total_fenDouble = Double.valueOf(rowsBean.getReward_total_fen() / 100.0);
        viewHolder.reward_total_fen.setText(NumberUtils.delZero(format.format(reward_total_fenDouble).replace(",", ".")) + "元");
        // Red styling needs both a nonzero total and a hasReward other than 0. A zero total, or
        // hasReward 0, gives the same gray backgrounds and gray text.
        if (rowsBean.getReward_total_fen() == 0) {
            viewHolder.sj_ll.setBackground(context.getResources().getDrawable(R.drawable.shap_gray));
            viewHolder.sj_tv.setBackground(context.getResources().getDrawable(R.drawable.shap_gray_all));
            viewHolder.reward_total_fen.setTextColor(context.getResources().getColor(R.color.coclor_c0c0c0));
        } else {
            if (rowsBean.getHasReward() == 0) {
                viewHolder.sj_ll.setBackground(context.getResources().getDrawable(R.drawable.shap_gray));
                viewHolder.sj_tv.setBackground(context.getResources().getDrawable(R.drawable.shap_gray_all));
                viewHolder.reward_total_fen.setTextColor(context.getResources().getColor(R.color.coclor_c0c0c0));
            } else {
                viewHolder.sj_ll.setBackground(context.getResources().getDrawable(R.drawable.shap_red));
                viewHolder.sj_tv.setBackground(context.getResources().getDrawable(R.drawable.shap_red_all));
                viewHolder.reward_total_fen.setTextColor(context.getResources().getColor(R.color.coclor_f84f21));
            }
        }
        // Uses the same fen-to-yuan conversion and pattern as the reward total.
        Double max_fenDouble = Double.valueOf(rowsBean.getMax_fen() / 100.0);
        viewHolder.max_fen.setText("" + NumberUtils.delZero(format.format(max_fenDouble)));
        // Only visibility is set here. The label's text comes from the layout.
        if (rowsBean.getShare_fen() == 0) {
            viewHolder.share_fen.setVisibility(View.GONE);
        } else {
            viewHolder.share_fen.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on each bind, and it captures this bind's rowsBean,
        // so a recycled holder opens the row it currently shows. The uuid and share_fen come from
        // the row, while type 2, notification type -1 and reward type 1 are fixed.
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(rowsBean.getUuid());
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(1);
                xsValueBean.setFen(rowsBean.getShare_fen() + "");
                StartActivityUtil.StartActivityToXsWeb(context, xsValueBean);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 maps to the standard layout. Every other defindtype maps to the window layout.
        if (list.get(position).getDefindtype() == 0) {
            return CUSTOMITEM;
        } else {
            return WINDOWSITEM;
        }
    }

    @Override
    public int getItemCount() {
        int cnt = 0;
        if (list != null) cnt = list.size();
        return cnt;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move with items when the list changes.
        return position;
    }

    /**
     * Caches the row's views once per holder. onBindViewHolder uses these fields without null
     * checks, so each view touched for a row type must exist in that type's layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_img_rl;
        LinearLayout ll, sj_ll, botton_rl;
        ImageView item_img;
        TextView store_name, item_title, distance, max_fen, person_num,
                reward_total_fen, share_fen, gift, yhj, sj_tv;
        RoundedImageView state;

        public ViewHolder(View itemView) {
            super(itemView);
            item_img_rl = itemView.findViewById(R.id.item_img_rl);
            ll = itemView.findViewById(R.id.ll);
            state = itemView.findViewById(R.id.state);
            sj_ll = itemView.findViewById(R.id.sj_ll);
            sj_tv = itemView.findViewById(R.id.sj_tv);
            item_img = itemView.findViewById(R.id.item_img);
            store_name = itemView.findViewById(R.id.store_name);
            item_title = itemView.findViewById(R.id.item_title);
            distance = itemView.findViewById(R.id.distance);
            max_fen = itemView.findViewById(R.id.max_fen);
            person_num = itemView.findViewById(R.id.person_num);
            reward_total_fen = itemView.findViewById(R.id.reward_total_fen);
            share_fen = itemView.findViewById(R.id.share_fen);
            gift = itemView.findViewById(R.id.gift);
            yhj = itemView.findViewById(R.id.yhj);
            botton_rl = itemView.findViewById(R.id.botton_rl);

        }
    }

}
