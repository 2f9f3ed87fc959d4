/*
 * Turns a list of filter beans into dropdown rows, each inflated from one layout and showing the
 * bean's name. ListOrderAdapter reuses it for order beans.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;

import java.util.List;

/**
 * Rows of the filter dropdown of the classify screen: one name per row.
 */
public class ListFilterAdapter extends BaseAdapter {
    private ClassifyDetailsActivity context;
    /**
     * The wildcard type is what lets ListOrderAdapter pass its list of DataListOrderBean.
     */
    private List<? extends ChannelGetBean.DataListFilterBean> list;

    public ListFilterAdapter(ClassifyDetailsActivity context, List<? extends ChannelGetBean.DataListFilterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The constructor does not check the list, so a null list fails here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a slot, not a bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and its title is overwritten below so it never keeps an
        // old name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_filter_order_, parent, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        title.setText(StringUtils.nullToSpace(list.get(position).getName()));
        return convertView;
    }
}
