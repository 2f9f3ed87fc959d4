/*
 * Binds each cloud-money task row: its title, the reward turned from fen into yuan, a one-line
 * summary of who the task is for, a nested horizontal strip of label chips, and a click that opens
 * the task page through StartActivityUtil with an XsValueBean. Chips are an optional share-reward
 * chip first, then one chip per comma-separated tag, and are drawn by CloudMoneyLableAdapter.
 * setData keeps the caller's list without notifying, so the caller has to refresh the adapter
 * after changing it.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.CloudMoneyBean;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity.LableBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudMoneyListAdapter extends RecyleViewAdapter {

    Context context;
    List<CloudMoneyBean.RowsBean> list;

    public CloudMoneyListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CloudMoneyBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cloud_money, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewholder = (ViewHolder) holder;
        CloudMoneyBean.RowsBean rowsBean = list.get(position);
        viewholder.cloud_money_title.setText(StringUtils.nullToSpace(rowsBean.getTitle()));

        // One formatter is used for both the reward and the share chip, so both always show two
        // decimals.
        DecimalFormat df = new DecimalFormat("0.00");
        // Fen are divided by 100 to get yuan; for example 1234 shows as "12.34" and 5 as "0.05".
        Double fen = Double.valueOf(rowsBean.getReward_fen() / 100.0D);
        viewholder.cloud_money_totle.setText("" + df.format(fen));
        String tab_lable = "";
        // Only sex values 1 and 2 add a word; any other value adds nothing to the summary.
        if (rowsBean.getSex() == 1) {
            tab_lable = tab_lable + "男";
        } else if (rowsBean.getSex() == 2) {
            tab_lable = tab_lable + "女";
        }

        // The age range is added only when at least one bound is non-zero; for example min 18 and
        // max 35 add " 18~35" followed by the age suffix.
        if (rowsBean.getMin_age() == 0 && rowsBean.getMax_age() == 0) {
            tab_lable = tab_lable + "";
        } else {
            tab_lable = tab_lable + " " + rowsBean.getMin_age() + "~" + rowsBean.getMax_age() + "岁";
        }
        // Zone, extra-tag and client labels are each added with a leading space, and only when
        // non-empty.
        if (TextUtils.isEmpty(rowsBean.getZone_label())) {
            tab_lable = tab_lable + "";
        } else {
            tab_lable = tab_lable + " " + rowsBean.getZone_label();
        }
        if (TextUtils.isEmpty(rowsBean.getEx_tag_label())) {
            tab_lable = tab_lable + "";
        } else {
            tab_lable = tab_lable + " " + rowsBean.getEx_tag_label();
        }
        if (TextUtils.isEmpty(rowsBean.getClient_label())) {
            tab_lable = tab_lable + "";
        } else {
            tab_lable = tab_lable + " " + rowsBean.getClient_label();
        }
        // Only a real_name_auth value of 1 adds the real-name marker.
        if (rowsBean.getReal_name_auth() == 1) {
            tab_lable = tab_lable + " 实名用户";
        } else {
            tab_lable = tab_lable + "";
        }

        viewholder.cloud_money_term_one.setText(StringUtils.nullToSpace(tab_lable));
        //标签
        List tagList = TextUtils.isEmpty(rowsBean.getTags()) ? new ArrayList() : Arrays.asList(rowsBean.getTags().split(","));
        List<LableBean> lableList = new ArrayList<>();
        // The share chip is added before the tags so it shows first; for example share_fen 250
        // gives a chip reading 2.50 yuan.
        if (rowsBean.getShare_fen() != 0) {
            Double share_fen = rowsBean.getShare_fen() / 100.0D;
            LableBean lableBean = new LableBean();
            lableBean.setType(0);
            lableBean.setName("分享得" + df.format(share_fen) + "元");
            lableList.add(lableBean);
        }
        for (int i = 0; i < tagList.size(); i++) {
            LableBean lableBean = new LableBean();
            lableBean.setType(1);
            lableBean.setName((String) tagList.get(i));
            lableList.add(lableBean);
        }
        // The strip is hidden when there is neither a share reward nor any tag, so a recycled row
        // does not keep the previous row's chips.
        if (ListUtils.isEmpty(lableList)) {
            viewholder.lable_recycleview.setVisibility(View.GONE);
        } else {
            viewholder.lable_recycleview.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are made on every bind, so the strip always shows
            // only this row's chips.
            CloudMoneyLableAdapter lableAdapter = new CloudMoneyLableAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            viewholder.lable_recycleview.setLayoutManager(manager);
            viewholder.lable_recycleview.setAdapter(lableAdapter);
            lableAdapter.setData(lableList);
        }

        // The listener is set again on every bind so a recycled holder opens the row it now shows.
        viewholder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XsValueBean bean = new XsValueBean();
                bean.setUuid(rowsBean.getUuid());
                // The share amount is passed as the raw fen value as text, not the yuan value
                // shown on the chip.
                bean.setFen("" + rowsBean.getShare_fen());
                bean.setNotificationtype(-1);
                bean.setType(2);
                bean.setRewardType(2);
                StartActivityUtil.StartActivityToXsWeb(context, bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView cloud_money_title;
        TextView cloud_money_term_one;
        TextView cloud_money_totle;
        RecyclerView lable_recycleview;
        LinearLayout ll;
        LinearLayout right_ll;
        TextView goto_money;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            right_ll = itemView.findViewById(R.id.right_ll);
            cloud_money_title = itemView.findViewById(R.id.cloud_money_title);
            cloud_money_totle = itemView.findViewById(R.id.cloud_money_totle);
            cloud_money_term_one = itemView.findViewById(R.id.cloud_money_term_one);
            goto_money = itemView.findViewById(R.id.goto_money);
            lable_recycleview = itemView.findViewById(R.id.lable_recycleview);
        }
    }

}
