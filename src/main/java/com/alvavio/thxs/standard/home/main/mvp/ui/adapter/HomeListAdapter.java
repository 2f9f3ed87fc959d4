/*
 * Home task list. Each row shows a rounded cover image loaded by Glide and a title. Unless
 * setType(1) chose the compact mode, it also shows up to three tag chips, a joined count, a total
 * reward and a share reward converted from fen to yuan, plus a status badge. setData supplies the
 * rows and getData returns the same list; neither method notifies. Tapping a row packs its uuid
 * and share reward into an XsValueBean and opens the web screen through StartActivityUtil. The
 * cover height is fixed on the first pre-draw to a 99:105 width-to-height ratio.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;

import java.text.DecimalFormat;
import java.util.List;

public class HomeListAdapter extends RecyleViewAdapter {

    Context context;
    List<QuestListBean.RowsBean> list;
    private DisplayImageOptions options;
    private RequestOptions glideoptions;

    String userinfo = "";
    String userid = "";
    LoginInfoBean loginInfoBean;

    /**
     * 0 shows the full row. 1 hides the tags, joined count, share and total reward rows and limits
     * the title to one line. This is read on each bind, so set it before the rows are bound.
     */
    private int mType = 0;


    public HomeListAdapter(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .cacheInMemory(true).considerExifParams(true).build();
        // Glide options for covers: center-crop first, then round with 10dp on the first two
        // corner arguments and 0 on the others, skipping the memory cache.
        glideoptions = new RequestOptions();
        glideoptions
                .placeholder(R.mipmap.image_loading) //正在加载的图片
                .error(R.mipmap.image_loading)        //加载失败的图片
                .transform(new CenterCrop(), new RoundedCornersTransform(Util.dp2px(context, 10), Util.dp2px(context, 10), 0, 0))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);        //磁盘缓存级别，缓存资源图片，原始图没缓存


    }


    /**
     * Replaces the backing list by reference, and getData returns that same object. The caller
     * must notify after changing it.
     */
    public void setData(List<QuestListBean.RowsBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.mType = type;
    }


    public List<QuestListBean.RowsBean> getData() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_list, parent, false); // 这里是你的布局
        RecyclerView.ViewHolder holder = new HomeListAdapter.ViewHolder(view);
        return holder;
    }


    private int imagewith = 0;
    private int imageheight = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        holder1.itemView.setTag(position);
        final ViewHolder holder = (ViewHolder) holder1;
        final QuestListBean.RowsBean rowsBean = list.get(position);

        // Fixed aspect values read by the pre-draw listener below, which runs after they are set.
        imagewith = 99;
        imageheight = 105;

        // Sizes the cover once the view is measured. The listener removes itself first, so it
        // fires only once per bind, and returning true lets this frame draw. Example: a measured
        // width of 297px gives a height of 297 * 105 / 99 = 315px; a width of 0 gives a height of
        // 0.
        holder.item_img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.item_img.getViewTreeObserver().removeOnPreDrawListener(this);
                int measuredHeight = holder.item_img.getMeasuredHeight();
                int measuredWidth = holder.item_img.getMeasuredWidth();

                //按图片宽高比设置高度
                RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) holder.item_img.getLayoutParams();
                p1.height = measuredWidth * imageheight / imagewith;
                holder.item_img.setLayoutParams(p1);

                return true;
            }
        });


        Glide.with(context).load(StringUtils.setEmptyString(rowsBean.getCover())).apply(glideoptions).into(holder.item_img);
        holder.item_title.setText(StringUtils.nullToSpace(rowsBean.getTitle()));

        // Compact mode hides the four detail rows. The else branch sets each row back to VISIBLE
        // before deciding per field, so a holder last bound in compact mode or with empty fields
        // is reset.
        if (mType == 1) {

            holder.bq_ll.setVisibility(View.GONE);
            holder.person_num_ll.setVisibility(View.GONE);
            holder.share_ll.setVisibility(View.GONE);
            holder.reward_total_fen_ll.setVisibility(View.GONE);
            holder.item_title.setMaxLines(1);


        } else {
            holder.bq_ll.setVisibility(View.VISIBLE);
            holder.person_num_ll.setVisibility(View.VISIBLE);
            holder.share_ll.setVisibility(View.VISIBLE);
            holder.reward_total_fen_ll.setVisibility(View.VISIBLE);
            holder.item_title.setMaxLines(2);

            if (TextUtils.isEmpty(rowsBean.getTags())) {
                holder.bq_ll.setVisibility(View.GONE);
            } else {
                // Tags are comma-separated. split drops trailing empty pieces, so "," yields
                // length 0 and hides the row, while "a" yields one chip.
                String[] ss = rowsBean.getTags().split(",");

                if (ss.length > 0) {
                    // With more than three tags, only the first three are shown and the rest are
                    // ignored. Each chip background is tagShap[NumberUtils.random()], so that
                    // value must stay within the five indices of tagShap.
                    if (ss.length > 3) {
                        holder.bq_txt_one.setVisibility(View.VISIBLE);
                        holder.bq_txt_one.setText(ss[0]);
                        holder.bq_txt_one.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                        holder.bq_txt_two.setVisibility(View.VISIBLE);
                        holder.bq_txt_two.setText(ss[1]);
                        holder.bq_txt_two.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                        holder.bq_txt_three.setVisibility(View.VISIBLE);
                        holder.bq_txt_three.setText(ss[2]);
                        holder.bq_txt_three.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));
                    } else {

                        holder.bq_ll.setVisibility(View.VISIBLE);

                        // All three chips are hidden first so that a recycled holder which last
                        // showed three tags keeps no stale chips. The checks below then reveal
                        // exactly ss.length chips. Example: "a,b" shows chips one and two and
                        // leaves chip three hidden.
                        holder.bq_txt_one.setVisibility(View.GONE);
                        holder.bq_txt_two.setVisibility(View.GONE);
                        holder.bq_txt_three.setVisibility(View.GONE);


                        if (ss.length == 1) {
                            holder.bq_txt_one.setVisibility(View.VISIBLE);
                            holder.bq_txt_one.setText(ss[0]);
                            holder.bq_txt_one.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                        }

                        if (ss.length == 2) {
                            holder.bq_txt_one.setVisibility(View.VISIBLE);
                            holder.bq_txt_one.setText(ss[0]);
                            holder.bq_txt_one.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                            holder.bq_txt_two.setVisibility(View.VISIBLE);
                            holder.bq_txt_two.setText(ss[1]);
                            holder.bq_txt_two.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));
                        }

                        if (ss.length == 3) {
                            holder.bq_txt_one.setVisibility(View.VISIBLE);
                            holder.bq_txt_one.setText(ss[0]);
                            holder.bq_txt_one.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                            holder.bq_txt_two.setVisibility(View.VISIBLE);
                            holder.bq_txt_two.setText(ss[1]);
                            holder.bq_txt_two.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));

                            holder.bq_txt_three.setVisibility(View.VISIBLE);
                            holder.bq_txt_three.setText(ss[2]);
                            holder.bq_txt_three.setBackground(context.getResources().getDrawable(tagShap[NumberUtils.random()]));
                        }

                    }
                } else {
                    holder.bq_ll.setVisibility(View.GONE);
                }
            }


            // Zero hides the row and clears its text. Any other count, negatives included, is
            // shown as the number followed by the suffix.
            if (rowsBean.getJoined_num() == 0) {
                holder.person_num_ll.setVisibility(View.GONE);
                holder.person_num.setText("");
            } else {
                holder.person_num_ll.setVisibility(View.VISIBLE);
                holder.person_num.setText(rowsBean.getJoined_num() + "人获得福利");

            }


            // Amounts arrive in fen and are shown in yuan with two decimals: 1234 becomes "12.34元"
            // and 5 becomes "0.05元". The same formatter is reused for the share reward below.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double x = Double.valueOf(rowsBean.getReward_total_fen() / 100.0);
            holder.reward_total_fen.setText(decimalFormat.format(x) + "元");


            // For the badge, a reward status of 1 or 2 takes priority over the remaining quantity.
            // Only for other statuses does a surplus of 0 choose the none icon; any other surplus
            // gets the default icon.
            if (rowsBean.getRewardStatus() == 1 || rowsBean.getRewardStatus() == 2) {
                holder.orver_get_img.setBackground(context.getResources().getDrawable(R.mipmap.icon_over_get));
            } else {
                if (rowsBean.getSurplus() == 0) {
                    //剩余数量0
                    holder.orver_get_img.setBackground(context.getResources().getDrawable(R.mipmap.icon_get_none));
                } else {
                    holder.orver_get_img.setBackground(context.getResources().getDrawable(R.mipmap.web_vedio_play_default));
                }

            }


            // A zero share reward hides the share row; any other value is formatted the same way
            // as the total reward.
            if (rowsBean.getShare_reward_fen() == 0) {
                holder.share_ll.setVisibility(View.GONE);
                holder.share_ll_fen.setText("");
            } else {
                double x1 = Double.valueOf(rowsBean.getShare_reward_fen() / 100.0);
                holder.share_ll.setVisibility(View.VISIBLE);
                holder.share_ll_fen.setText(decimalFormat.format(x1) + "元");
            }


        }


        // Registered in both modes. fen is passed as the raw share reward in fen, not the
        // formatted yuan string, together with type 2, notificationtype -1 and rewardType 0.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(rowsBean.getUuid());
                xsValueBean.setFen("" + rowsBean.getShare_reward_fen());
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(0);
                StartActivityUtil.StartActivityToXsWeb(context, xsValueBean);

            }
        });

    }


    /**
     * Five tag background drawables, indexed by NumberUtils.random() when chips are bound.
     */
    private int[] tagShap = new int[]{R.drawable.shap_btn_tag_h, R.drawable.shap_btn_tag_z, R.drawable.shap_btn_tag_red, R.drawable.shap_btn_tag_l, R.drawable.shap_btn_tag_blue};

    @Override
    public int getItemCount() {
        // There are no rows until setData provides a list.
        return list == null ? 0 : list.size();


    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever rows shift.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ll;
        ImageView item_img_bg;
        ImageView item_img;
        TextView item_title;
        LinearLayout bq_ll;
        TextView bq_txt_one, bq_txt_two, bq_txt_three;
        LinearLayout person_num_ll;
        TextView person_num;
        LinearLayout reward_total_fen_ll;
        TextView reward_total_fen;
        ImageView orver_get_img;
        LinearLayout share_ll;
        TextView share_ll_fen;

        public ViewHolder(View itemView) {
            super(itemView);
            // ll is the row container that receives the click set in onBindViewHolder.
            ll = itemView.findViewById(R.id.ll);
            item_img = (ImageView) itemView
                    .findViewById(R.id.item_img);

            item_title = (TextView) itemView
                    .findViewById(R.id.item_title);

            bq_ll = itemView
                    .findViewById(R.id.bq_ll);

            bq_txt_one = itemView
                    .findViewById(R.id.bq_txt_one);
            bq_txt_two = itemView
                    .findViewById(R.id.bq_txt_two);
            bq_txt_three = itemView
                    .findViewById(R.id.bq_txt_three);

            person_num_ll = itemView
                    .findViewById(R.id.person_num_ll);
            person_num = itemView
                    .findViewById(R.id.person_num);

            reward_total_fen = itemView
                    .findViewById(R.id.reward_total_fen);

            orver_get_img = itemView
                    .findViewById(R.id.orver_get_img);
            item_img_bg = itemView
                    .findViewById(R.id.item_img_bg);

            share_ll = itemView
                    .findViewById(R.id.share_ll);

            share_ll_fen = itemView
                    .findViewById(R.id.share_ll_fen);

            reward_total_fen_ll = itemView
                    .findViewById(R.id.reward_total_fen_ll);

        }

    }

}
