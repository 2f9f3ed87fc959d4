/*
 * Shows a list of money amounts, each stored in its bean as a string of cents and shown in yuan,
 * and styles the item whose bean is marked selected. Taps on an item's frame hand that item's bean
 * to the listener set by setCusClickListener. The adapter never changes selection itself, so the
 * caller must update the beans' selected flags and refresh the list.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.util.List;

public class SelectMoneyAdapter extends RecyleViewAdapter {

    /**
     * Held by reference from setData; a null list gives zero items.
     */
    List<SelectMoneyBean> list;
    Context mContext;

    public SelectMoneyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private addClickListener listener;

    public void setCusClickListener(addClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<SelectMoneyBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.list_item_tx_money, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The row's position is stored as its view tag.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final SelectMoneyBean selectMoneyBean = list.get(position);

        // The string is parsed as an integer count of cents, so "500" becomes 5.0 before
        // NumberUtils.delZero formats it; a non-numeric string throws NumberFormatException.
        viewHolder.money.setText(NumberUtils.delZero((double) Integer.valueOf(selectMoneyBean.getMoney()) / 100) + "元");

        // Only the exact string "30" shows the right-hand marker; a value such as "030" does not.
        if ("30".equals(selectMoneyBean.getMoney())) {
            viewHolder.wx_style_pic_right.setVisibility(View.VISIBLE);
        } else {
            viewHolder.wx_style_pic_right.setVisibility(View.GONE);
        }
        // Both branches set color, weight, background and marker, because recycled holders still
        // carry the look of their previous item.
        if (selectMoneyBean.isIsselect()) {
            //选中状态
            viewHolder.money.setTextColor(mContext.getResources().getColor(R.color.coclor_ffba00));
            viewHolder.money.setTypeface(null, Typeface.BOLD);
            viewHolder.wx_style.setBackground(mContext.getResources().getDrawable(R.drawable.icon_tx_style_select));
            viewHolder.wx_style_pic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.money.setTextColor(mContext.getResources().getColor(R.color.coclor_3b3b3b));
            viewHolder.money.setTypeface(null, Typeface.NORMAL);
            viewHolder.wx_style.setBackground(mContext.getResources().getDrawable(R.drawable.icon_tx_style_unselect));
            viewHolder.wx_style_pic.setVisibility(View.GONE);
        }

        // A new listener is set at every bind, so a recycled frame always reports the bean it
        // currently shows.
        viewHolder.wx_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after the rows are bound.
                if (listener != null) {
                    listener.addClick(selectMoneyBean);
                }
            }
        });
    }

    /**
     * 条目的数量
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id follows the position, not the bean.
        return position;
    }

    /**
     * Caches the frame, check image, right-hand marker and amount text of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout wx_style;
        ImageView wx_style_pic;
        LinearLayout wx_style_pic_right;
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            wx_style = itemView.findViewById(R.id.wx_style);
            wx_style_pic = itemView.findViewById(R.id.wx_style_pic);
            money = itemView.findViewById(R.id.money);
            wx_style_pic_right = itemView.findViewById(R.id.wx_style_pic_right);
        }
    }

    /**
     * Receives the bean of the tapped item.
     */
    public interface addClickListener {
        void addClick(SelectMoneyBean m);
    }

}
