/*
 * Turns off group footers for the record list: each group reports no footer, so the footer layout
 * id is zero and binding a footer does nothing. Headers and child rows come unchanged from
 * RecordGroupListAdapter.
 */
package com.alvavio.thxs.standard.mine.money.record;

import android.content.Context;

import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordHeaderBean;

import java.util.ArrayList;

public class NoFooterRecordAdapter extends RecordGroupListAdapter {

    /**
     * Hands the list to the parent adapter, which keeps this same list instance and does not copy
     * it.
     */
    public NoFooterRecordAdapter(Context mContext, ArrayList<RecordHeaderBean> mGroups) {
        super(mContext, mGroups);
    }


    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
