/*
 * Adapts a list of day groups to GroupedRecyclerViewAdapter. Each group gives a header reading
 * "<day>日", its children, and a footer from the group's footer text. A child row shows the title,
 * the amount or a gift or coupon label, and a logo loaded by Universal Image Loader, and tapping
 * it opens a web page described by an XsValueBean. The caller's list is kept by reference, and
 * setData swaps the reference and asks the base class to redraw.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.ChildEntity;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.GroupEntity;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<GroupEntity> mGroups;
    private Context mcontext;
    private DisplayImageOptions options;
    private int type;

    public GroupedListAdapter(Context context, ArrayList<GroupEntity> groups ,int type) {
        super(context);
        mcontext =context;
        mGroups = groups;
        this.type = type;
        // The same placeholder image is used while loading, for an empty URI and on failure;
        // images are cached in memory and not scaled.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading) // resource or drawable
                .showImageForEmptyUri(R.mipmap.image_loading) // resource or drawable
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .build();

    }

    /**
     * Keeps the caller's list itself, so later changes to it show up after the next notify.
     */
    public void setData(ArrayList<GroupEntity> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        // A group with null children shows no child rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {

        return R.layout.adapter_footer;
    }

    @Override
    public int getHeaderLayout(int viewType) {

        return R.layout.adapter_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (!ListUtils.isEmpty(mGroups)) {

            // Example: a header of 15 shows "15日".
            holder.setText(R.id.tv_header, mGroups.get(groupPosition).getHeader() + "日");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_footer, mGroups.get(groupPosition).getFooter());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.foot_name, StringUtils.nullToSpace(entity.getTitle()));
        // Reward type 1 shows money: fen 1234 becomes 12.34 and is shown as "+12.34元". Type 2
        // shows the gift label, and any other type shows the coupon label.
        if(entity.getReward_type()==1){
            holder.setText(R.id.foot_money, "+"+ StringUtils.nullToSpace(new DecimalFormat("0.00")
                    .format(Double.valueOf(entity.getFen()/100.0).doubleValue()))+"元");

        }else if(entity.getReward_type()==2){

            holder.setText(R.id.foot_money, "礼品");
        }else{
            holder.setText(R.id.foot_money, "优惠券");
        }

        RoundedImageView logo = holder.get(R.id.foot_img);
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(entity.getLogo()), logo, options);
       // The listener is set again on every bind, so a recycled holder opens the entity it now
       // shows.
       holder.get(R.id.attention_rl).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Type 1 opens the page with reward type 0; its page type is 2 when type_flag is 1
               // and 1 otherwise.
               if(entity.getType()==1){
                   XsValueBean xsValueBean = new XsValueBean();
                   xsValueBean.setUuid(entity.getUuid());
                   xsValueBean.setFen(entity.getShare_fen()+"");
                   if(entity.getType_flag()==1){
                       xsValueBean.setType(2);
                       }else{
                       xsValueBean.setType(1);
                   }

                   xsValueBean.setNotificationtype(-1);
                   xsValueBean.setRewardType(0);
                   StartActivityUtil.StartActivityToXsWeb(mcontext,xsValueBean);
               }
               // Type 2 always opens with reward type 1 and page type 2; any other entity type
               // does nothing on tap.
               if(entity.getType()==2){
                   XsValueBean xsValueBean = new XsValueBean();
                   xsValueBean.setUuid(entity.getUuid());
                   xsValueBean.setNotificationtype(-1);
                   xsValueBean.setRewardType(1);
                   xsValueBean.setType(2);
                   xsValueBean.setFen(entity.getShare_fen()+"");
                   StartActivityUtil.StartActivityToXsWeb(mcontext, xsValueBean);
               }

           }
       });
    }
}
