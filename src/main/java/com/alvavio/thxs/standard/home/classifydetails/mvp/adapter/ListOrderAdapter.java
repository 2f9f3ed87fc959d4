package com.alvavio.thxs.standard.home.classifydetails.mvp.adapter;

import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;

import java.util.ArrayList;

/**
 * Rows of the order dropdown of the classify screen: one name per row, as in the filter dropdown.
 */
public class ListOrderAdapter extends ListFilterAdapter {

    public ListOrderAdapter(ClassifyDetailsActivity context, ArrayList<ChannelGetBean.DataListOrderBean> list) {
        super(context, list);
    }
}
