/*
 * Shows each income entry brought in by invited friends as a row: the avatar loaded with Glide,
 * the nickname, the title, a signed yuan amount converted from fen, and a formatted time. setData
 * stores the list by reference, and the adapter only reads it, while binding and counting. Until
 * setData is called the count is zero, so nothing is bound.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.HuntersIncomeActivity;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The income invited friends brought: friend, what for, amount (yuan, with a plus sign) and time.
 */
public class MineShareMoneyAdapter extends RecyleViewAdapter {
    private HuntersIncomeActivity activity;
    /**
     * Null until setData; getItemCount treats that as an empty list.
     */
    private List<MineShareMoneyBean.RowsBean> list;

    public MineShareMoneyAdapter(HuntersIncomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list; the caller notifies after changing it.
     */
    public void setData(List<MineShareMoneyBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hunter_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recycled holders are rebound to new positions, so the tag is reset on every bind.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        MineShareMoneyBean.RowsBean rowsBean = list.get(position);
        // Glide.with(activity) ties the load to the activity's lifecycle; default_head shows while
        // loading and when loading fails.
        Glide.with(activity).load(StringUtils.setEmptyString(rowsBean.getAvatar_url()))
                .placeholder(R.drawable.default_head).error(R.drawable.default_head).into(viewHolder.userHead);
        viewHolder.userName.setText(StringUtils.nullToSpace(rowsBean.getNick_name()));
        viewHolder.introduce.setText(StringUtils.nullToSpace(rowsBean.getTitle()));
        // fen is divided by 100 and always printed with two decimals: fen 1234 gives "+12.34", fen
        // 5 gives "+0.05". DecimalFormat uses the default locale's decimal separator.
        viewHolder.money.setText("+" + new DecimalFormat("0.00").format(rowsBean.getFen() / 100.0));
        // created_at is turned into a string before it is handed to DateUtil with the
        // minute-precision pattern.
        viewHolder.time.setText(DateUtil.timeStamp2Date(rowsBean.getCreated_at() + "", "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the five views once per inflated row, so binding does not search the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView userHead;
        TextView userName;
        TextView introduce;
        TextView money;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            userHead = itemView.findViewById(R.id.user_head);
            userName = itemView.findViewById(R.id.user_name);
            introduce = itemView.findViewById(R.id.introduce);
            money = itemView.findViewById(R.id.money);
            time = itemView.findViewById(R.id.time);
        }
    }
}
