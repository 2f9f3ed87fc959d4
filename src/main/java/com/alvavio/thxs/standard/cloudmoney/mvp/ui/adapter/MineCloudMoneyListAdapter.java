/*
 * Shows a list of cloud-money tasks from CloudMoneyBean.RowsBean items, one row per task with its
 * title, a reward amount and a status label. onBindViewHolder turns my_status, and for status 3
 * also appeal_status, into that label and decides whether the action button is visible. Both the
 * row and the button build an XsValueBean from the row's uuid and share_fen and pass it to
 * StartActivityUtil.StartActivityToXsWeb. Only the button on a row with status 3 and appeal 0
 * sends the appeal variant (type 0, rewardType 3). setData must come before layout, and a null
 * list counts as zero rows.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;

import java.text.DecimalFormat;
import java.util.List;

public class MineCloudMoneyListAdapter extends RecyleViewAdapter {

    Context context;
    /**
     * Assigned by setData as given; each bind reads it directly.
     */
    List<CloudMoneyBean.RowsBean> list;

    public MineCloudMoneyListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CloudMoneyBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mine_task,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder viewHolder= (ViewHolder) holder;
        final CloudMoneyBean.RowsBean rowsBean = list.get(position);

        viewHolder.cloud_money_title.setText(StringUtils.nullToSpace(rowsBean.getTitle()));

        // reward_fen is an integer count of hundredths; dividing by 100.0 and formatting with two
        // decimals turns 1234 into "12.34" and 5 into "0.05".
        DecimalFormat df = new DecimalFormat("0.00");
        Double dd = Double.valueOf((double) rowsBean.getReward_fen() / 100.0);
        viewHolder.cloud_money_totle.setText(""+df.format(dd));


        // Each branch sets both the label and the button container's visibility, so a recycled row
        // cannot keep a previous task's state. my_status 0, 1 and 2 map to "待提交", "审核中" and "已通过"
        // with no button, and any value outside 0 to 3 shows "已过期".
        if (rowsBean.getMy_status() == 0) {
            viewHolder.money_state.setText("待提交");
            viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
        } else if (rowsBean.getMy_status() == 1) {
            viewHolder.money_state.setText("审核中");
            viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
        } else if (rowsBean.getMy_status() == 2) {
            viewHolder.money_state.setText("已通过");
            viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
        } else if (rowsBean.getMy_status() == 3) {
            // appeal_status is read only under my_status 3: 0 offers the "申诉" button, 1 and 3
            // offer "查看", 2 shows "已通过" without a button, and any other value shows "未通过" without
            // a button.
            if (rowsBean.getAppeal_status() == 0) {
                viewHolder.money_state.setText("未通过");
                viewHolder.mine_state_btn_ll.setVisibility(View.VISIBLE);
                viewHolder.mine_state_btn.setText("申诉");
            } else if (rowsBean.getAppeal_status() == 1) {
                viewHolder.money_state.setText("申诉中");
                viewHolder.mine_state_btn_ll.setVisibility(View.VISIBLE);
                viewHolder.mine_state_btn.setText("查看");
            } else if (rowsBean.getAppeal_status() == 2) {
                viewHolder.money_state.setText("已通过");
                viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
            } else if (rowsBean.getAppeal_status() == 3) {
                viewHolder.money_state.setText("申诉失败");
                viewHolder.mine_state_btn_ll.setVisibility(View.VISIBLE);
                viewHolder.mine_state_btn.setText("查看");
            } else {
                viewHolder.money_state.setText("未通过");
                viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
            }
        } else {
            viewHolder.money_state.setText("已过期");
            viewHolder.mine_state_btn_ll.setVisibility(View.GONE);
        }


        // Tapping the row sends type 2 and rewardType 2, the same bean the button builds in every
        // case except the pending-appeal one.
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XsValueBean bean = new XsValueBean();
                bean.setUuid(rowsBean.getUuid());
                // The bean carries share_fen as a string, not the reward_fen amount shown in the
                // row.
                bean.setFen(rowsBean.getShare_fen()+"");
                bean.setNotificationtype(-1);
                bean.setType(2);
                bean.setRewardType(2);
                StartActivityUtil.StartActivityToXsWeb(context, bean);

            }
        });

        viewHolder.mine_state_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This condition matches the binding that labels the button "申诉"; every other
                // visible button state ("查看") falls to the else branch. Both status values are
                // read again at click time rather than taken from the bind.
                if(rowsBean.getMy_status()==3&&rowsBean.getAppeal_status()==0){//申诉
                    XsValueBean bean = new XsValueBean();
                    bean.setUuid(rowsBean.getUuid());
                    bean.setFen(rowsBean.getShare_fen()+"");
                    bean.setNotificationtype(-1);
                    bean.setType(0);
                    bean.setRewardType(3);//3申诉
                    StartActivityUtil.StartActivityToXsWeb(context, bean);
                }else{//查看申诉
                    XsValueBean bean = new XsValueBean();
                    bean.setUuid(rowsBean.getUuid());
                    bean.setFen(rowsBean.getShare_fen()+"");
                    bean.setNotificationtype(-1);
                    bean.setType(2);
                    bean.setRewardType(2);
                    StartActivityUtil.StartActivityToXsWeb(context, bean);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per inflated item; money_state is bound to the view id
     * mine_state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cloud_money_title;
        TextView cloud_money_totle;
        TextView money_state;//任务状态（审核中）
        TextView mine_state_btn;
        LinearLayout mine_state_btn_ll;
        RelativeLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);

            ll = itemView.findViewById(R.id.ll);
            mine_state_btn_ll = itemView.findViewById(R.id.mine_state_btn_ll);
            cloud_money_title = itemView.findViewById(R.id.cloud_money_title);
            cloud_money_totle = itemView.findViewById(R.id.cloud_money_totle);
            money_state = itemView.findViewById(R.id.mine_state);
            mine_state_btn = itemView.findViewById(R.id.mine_state_btn);

        }
    }


}
