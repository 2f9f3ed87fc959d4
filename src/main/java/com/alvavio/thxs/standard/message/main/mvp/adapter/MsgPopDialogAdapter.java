/*
 * Supplies rows for a popup list: each PopMenuAction becomes one inflated row showing its action
 * name. setDataSource swaps the whole list and refreshes the view.
 */
package com.alvavio.thxs.standard.message.main.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a conversation's long-press menu, one action name per row.
 */
public class MsgPopDialogAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so the menu can be shown before setDataSource is called.
     */
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position also serves as its id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_pop_dialog_adapter, parent, false);
        }
        TextView text = convertView.findViewById(R.id.pop_dialog_text);
        text.setText(getItem(position).getActionName());
        return convertView;
    }
}
