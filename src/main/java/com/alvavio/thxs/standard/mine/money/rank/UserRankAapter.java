/*
 * Fills each row of the income ranking list from ranking entries that the caller supplies.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its child views once.
 * onBindViewHolder then picks the rank badge by position, loads the avatar through the shared
 * ImageLoader and prints the income in yuan. The list is held by reference, so the caller can
 * change it and call notifyDataSetChanged instead of calling setData again. Only the first row
 * shows the extra header decorations.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;

import java.text.DecimalFormat;
import java.util.List;

public class UserRankAapter extends RecyleViewAdapter {

    /**
     * Used only to load the badge drawables from resources during binding.
     */
    Context context;
    /**
     * Null until setData runs. getItemCount treats null as empty, so onBindViewHolder is never
     * reached without a list.
     */
    List<UserRankBean.IncomeRankingListBean> list;
    /**
     * Loading, empty-URI and failed loads all show the same placeholder. Images are cached in
     * memory, and ImageScaleType.NONE keeps them at their full decoded size.
     */
    private DisplayImageOptions options;
    public UserRankAapter(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true).build();
    }

    /**
     * Stores the reference only and does not notify the adapter, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setData(List<UserRankBean.IncomeRankingListBean> list){
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the adapter position on the row view for any code that reads the tag later.
        holder.itemView.setTag(position);
        ViewHolder holder1 = (ViewHolder) holder;
        UserRankBean.IncomeRankingListBean bean = list.get(position);

        // Every branch sets all three visibilities, the badge background and the text, so a
        // recycled row never keeps the state of the row it last showed. For example, a row that
        // showed rank 1 and is reused at position 5 gets its header hidden and the text "6".
        if(position ==0){
            holder1.rank_head_bg.setVisibility(View.VISIBLE);
            holder1.rank_head_botton.setVisibility(View.VISIBLE);
            holder1.line.setVisibility(View.VISIBLE);
            holder1.rank_mc.setBackground(context.getResources().getDrawable(R.mipmap.rank_one));
            holder1.rank_mc.setText("");
        }else if(position == 1){
            holder1.line.setVisibility(View.GONE);
            holder1.rank_head_bg.setVisibility(View.GONE);
            holder1.rank_head_botton.setVisibility(View.GONE);
            holder1.rank_mc.setBackground(context.getResources().getDrawable(R.mipmap.rank_two));
            holder1.rank_mc.setText("");
        }else if(position == 2){
            holder1.line.setVisibility(View.GONE);
            holder1.rank_head_bg.setVisibility(View.GONE);
            holder1.rank_head_botton.setVisibility(View.GONE);
            holder1.rank_mc.setBackground(context.getResources().getDrawable(R.mipmap.rank_three));
            holder1.rank_mc.setText("");
        }else {
            holder1.line.setVisibility(View.GONE);
            holder1.rank_head_bg.setVisibility(View.GONE);
            holder1.rank_head_botton.setVisibility(View.GONE);
            holder1.rank_mc.setBackground(context.getResources().getDrawable(R.mipmap.image_loading));
            holder1.rank_mc.setText(position+1+"");
        }
        if(TextUtils.isEmpty(bean.getAvatar_url())){
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), holder1.rank_head, options);
        }else {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(bean.getAvatar_url()), holder1.rank_head, options);
        }
        holder1.rank_name.setText(StringUtils.nullToSpace(bean.getNick_name()));

        // Total income is in hundredths. Dividing by a double keeps the fraction, so 12345 becomes
        // 123.45 and 5 becomes 0.05.
        double money = bean.getTotal_income()/ (double)100;
        // The pattern "0.00" always gives two decimals and at least one integer digit, so 0.05
        // prints as "0.05" and not ".05".
        DecimalFormat df = new DecimalFormat("0.00");
        holder1.rank_money.setText(df.format(money)+"元");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated and reused on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView line;
        TextView rank_mc;
        ImageView rank_head_bg;
        RoundedImageView rank_head;
        ImageView rank_head_botton;
        TextView rank_name;
        TextView rank_money;
        public ViewHolder(View itemView) {
            super(itemView);
            line =  itemView.findViewById(R.id.line);
            rank_mc = itemView.findViewById(R.id.rank_mc);
            rank_head_bg = itemView.findViewById(R.id.rank_head_bg);
            rank_head = itemView.findViewById(R.id.rank_head);
            rank_head_botton = itemView.findViewById(R.id.rank_head_botton);
            rank_name = itemView.findViewById(R.id.rank_name);
            rank_money = itemView.findViewById(R.id.rank_money);

        }

    }
}
