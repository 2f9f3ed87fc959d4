/*
 * Same rows as GroupedListAdapter, but hasFooter reports false for every group. The footer layout
 * id 0 and the empty footer binding only fill the required overrides.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.content.Context;

import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.GroupEntity;

import java.util.ArrayList;

public class NoFooterAdapter extends GroupedListAdapter {
    public NoFooterAdapter(Context context, ArrayList<GroupEntity> groups, int type) {
        super(context, groups, type);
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
