/*
 * Shows reward search results in a RecyclerView. Each row has a cover image and a title, with a
 * divider under every row but the last. setData only stores the list reference the owner gives it,
 * so the owner decides when to refresh. A tap fills an XsValueBean with the task's uuid and share
 * reward, then opens the detail page through StartActivityUtil.
 */
package com.alvavio.thxs.standard.home.search.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Reward search results: cover and title per row; a tap opens the reward page (reward type 0).
 */
public class SearchListXsAdapter extends RecyleViewAdapter {

    private Context context;
    /**
     * Null until setData runs; getItemCount then returns 0, so no row is bound.
     */
    private List<QuestListBean.RowsBean> list;
    /**
     * Shared by all rows: center-crop, with the loading image used both while loading and on
     * failure.
     */
    private RequestOptions glideoptions;

    public SearchListXsAdapter(Context context) {
        this.context = context;
        glideoptions = new RequestOptions().centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading);
    }

    public void setData(List<QuestListBean.RowsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_txs_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Holders are reused, so the position tag is set again on each bind.
        holder1.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) holder1;
        // RecyclerView binds only positions below getItemCount, so this index stays within the
        // list.
        final QuestListBean.RowsBean rowsBean = list.get(position);
        Glide.with(context).load(StringUtils.setEmptyString(rowsBean.getCover())).apply(glideoptions).into(holder.xs_head_img);
        holder.xs_txt.setText(StringUtils.nullToSpace(rowsBean.getTitle()));
        // No divider under the last row.
        holder.xs_line.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // Each bind replaces the previous listener, so the captured row is always the one shown
        // now.
        holder.xs_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(rowsBean.getUuid());
                // The share reward is sent as a string in fen; for example, 150 becomes "150".
                xsValueBean.setFen("" + rowsBean.getShare_reward_fen());
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                // Reward type 0 marks this as the reward path; the arrival adapter sends 1 with
                // the same type and notification type.
                xsValueBean.setRewardType(0);
                StartActivityUtil.StartActivityToXsWeb(context, xsValueBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView xs_head_img;
        TextView xs_txt;
        TextView xs_line;
        LinearLayout xs_ll;

        ViewHolder(View view) {
            super(view);
            xs_head_img = view.findViewById(R.id.xs_head_img);
            xs_txt = view.findViewById(R.id.xs_txt);
            xs_line = view.findViewById(R.id.xs_line);
            xs_ll = view.findViewById(R.id.xs_ll);
        }
    }
}
