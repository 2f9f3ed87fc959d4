/*
 * Binds groups of transaction records to a grouped RecyclerView adapter. Each RecordHeaderBean
 * becomes a header with its date and its income and payout totals, plus a footer text and one
 * child row per RecordChildBean. Amounts are divided by 100 and shown with two decimals. Each
 * child row gets its label, colors, sign and icon from changeType, cashStatus, cash_channel and
 * subject_type. Images load through ImageLoader with one shared options object built in the
 * constructor.
 */
package com.alvavio.thxs.standard.mine.money.record;

import android.content.Context;
import android.text.TextUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordChildBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordHeaderBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecordGroupListAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<RecordHeaderBean> mGroups;
    private Context mContext;
    private DisplayImageOptions options;

    public RecordGroupListAdapter(Context mContext, ArrayList<RecordHeaderBean> mGroups) {
        super(mContext);
        this.mContext = mContext;
        this.mGroups = mGroups;
        // One placeholder image covers loading, an empty URI and a failed load. Loaded images are
        // kept in memory and are not scaled.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.image_loading) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.image_loading)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.image_loading) // 设置图片加载或解码过程中发生错误显示的图片
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .build();
    }

    /**
     * Replaces the list reference itself, so later changes to the caller's old list no longer
     * reach this adapter.
     */
    public void setData(ArrayList<RecordHeaderBean> mGroups) {
        this.mGroups = mGroups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups; every other method assumes the list is not
        // null.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null child list shows only its header and footer.
        List<RecordChildBean> list = mGroups.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {

        return R.layout.list_item_record_head;
    }

    @Override
    public int getFooterLayout(int viewType) {

        return R.layout.adapter_footer;
    }

    @Override
    public int getChildLayout(int viewType) {

        return R.layout.list_item_record_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        RecordHeaderBean recordHeaderBean = mGroups.get(groupPosition);
        DecimalFormat df = new DecimalFormat("0.00");

        holder.setText(R.id.year_mounth_tv, StringUtils.nullToSpace(recordHeaderBean.getDate()));

        // The totals are stored as hundredths: a TotalIncome of 12345 shows as 123.45, and 5 shows
        // as 0.05 because of the 0.00 pattern.
        double out = recordHeaderBean.getTotalPayout() / 100.00;
        double in = recordHeaderBean.getTotalIncome() / 100.00;
        holder.setText(R.id.in_come, df.format(in));
        holder.setText(R.id.out_tx, df.format(out));

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        RecordHeaderBean recordHeaderBean = mGroups.get(groupPosition);

        holder.setText(R.id.tv_footer, recordHeaderBean.getFooter());
    }

    /**
     * Rows are recycled, so every branch below sets the name and money colors, the image and the
     * record_type text again. That way no field keeps what an earlier row set.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        RecordChildBean recordChildBean = mGroups.get(groupPosition).getList().get(childPosition);
        DecimalFormat df = new DecimalFormat("0.00");
        // changeType -1 marks an outgoing withdrawal row. cashStatus 0 and 1 get the green pending
        // and success labels, and any other value gets the orange failure label.
        if (recordChildBean.getChangeType() == -1) {

            if (recordChildBean.getCashStatus() == 0) {
                holder.setText(R.id.record_name, "提现中");
                holder.setTextColor(R.id.record_name, mContext.getResources().getColor(R.color.coclor_32c083));
                holder.setTextColor(R.id.record_money, mContext.getResources().getColor(R.color.coclor_32c083));

            } else if (recordChildBean.getCashStatus() == 1) {
                holder.setText(R.id.record_name, "提现成功");
                holder.setTextColor(R.id.record_name, mContext.getResources().getColor(R.color.coclor_32c083));
                holder.setTextColor(R.id.record_money, mContext.getResources().getColor(R.color.coclor_32c083));

            } else {
                holder.setText(R.id.record_name, "提现失败");
                holder.setTextColor(R.id.record_name, mContext.getResources().getColor(R.color.coclor_ffba00));
                holder.setTextColor(R.id.record_money, mContext.getResources().getColor(R.color.coclor_ffba00));

            }
            double in = recordChildBean.getFen() / 100.00;
            RoundedImageView roundedImageView = (RoundedImageView) holder.get(R.id.record_img);
            // Withdrawals are shown as a negative amount: a fen value of 250 becomes -2.50 with
            // the currency suffix.
            holder.setText(R.id.record_money, "-" + df.format(in) + "元");
            // Only the exact channel value WX picks the wx icon and label. Null and every other
            // value fall to the zfb icon and label.
            if ("WX".equals(StringUtils.nullToSpace(recordChildBean.getCash_channel()))) {
                ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_wx), roundedImageView, options);
                holder.setText(R.id.record_type, "微信");
            }
            else {
                ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_zfb), roundedImageView, options);
                holder.setText(R.id.record_type, "支付宝");
            }

        } else {
            RoundedImageView roundedImageView = (RoundedImageView) holder.get(R.id.record_img);

            double in = recordChildBean.getFen() / 100.00;
            // For incoming rows, cashStatus -2 marks money returned after a failed withdrawal,
            // shown in orange with the cash-return icon. Other incoming rows show in the normal
            // dark and red colors.
            if (recordChildBean.getCashStatus() == -2) {

                holder.setTextColor(R.id.record_name, mContext.getResources().getColor(R.color.coclor_ffba00));
                holder.setTextColor(R.id.record_money, mContext.getResources().getColor(R.color.coclor_ffba00));
                holder.setText(R.id.record_name, "提现返现");
                holder.setText(R.id.record_money, "+" + df.format(in) + "元");
                ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_cash_return), roundedImageView, options);
                holder.setText(R.id.record_type, "提现失败返现");

            } else {
                holder.setTextColor(R.id.record_name, mContext.getResources().getColor(R.color.coclor_3b3b3b));
                holder.setTextColor(R.id.record_money, mContext.getResources().getColor(R.color.coclor_f84f21));
                // Subject types 10 and 11 show the record title, and any other type shows the
                // business name. Type 10 always uses the default icon; the others use bizAvatar
                // when it is not empty and the default icon otherwise.
                if (recordChildBean.getSubject_type() == 10) {
                    holder.setText(R.id.record_name, StringUtils.nullToSpace(recordChildBean.getTitle()));
                    ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_default), roundedImageView, options);
                }
                else if (recordChildBean.getSubject_type() == 11)
                {
                    holder.setText(R.id.record_name, StringUtils.nullToSpace(recordChildBean.getTitle()));
                    if (!TextUtils.isEmpty(recordChildBean.getBizAvatar()))
                    {
                        ImageLoader.getInstance().displayImage(recordChildBean.getBizAvatar(), roundedImageView, options);

                    }
                    else
                    {
                        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_default), roundedImageView, options);

                    }
                } else {
                    holder.setText(R.id.record_name, StringUtils.nullToSpace(recordChildBean.getBizName()));

                    if (!TextUtils.isEmpty(recordChildBean.getBizAvatar()))
                    {
                        ImageLoader.getInstance().displayImage(recordChildBean.getBizAvatar(), roundedImageView, options);

                    }
                    else
                    {
                        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.icon_record_default), roundedImageView, options);

                    }
                }

                holder.setText(R.id.record_money, "+" + df.format(in) + "元");
                holder.setText(R.id.record_type, StringUtils.nullToSpace(recordChildBean.getReward_detail()));
            }
        }
        // The created_at value is turned into a string for DateUtil, which formats it as month-day
        // and hour:minute with no year.
        holder.setText(R.id.record_date, DateUtil.timeStamp2Date(recordChildBean.getCreated_at() + "", "MM-dd HH:mm"));

    }
}
