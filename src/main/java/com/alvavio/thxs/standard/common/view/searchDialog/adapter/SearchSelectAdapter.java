/*
 * Feeds the search-select list: one row view per DialogInfo, reusing recycled rows and filling the
 * number and description fields of each.
 */
package com.alvavio.thxs.standard.common.view.searchDialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.searchDialog.entity.DialogInfo;

import java.util.List;

/**
 * The rows of the search-select dialog: number and description.
 */
public class SearchSelectAdapter extends BaseAdapter {

    private final Context context;
    private final List<DialogInfo> list;

    public SearchSelectAdapter(Context context, List<DialogInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public DialogInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, since the items carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a new one is inflated, and both get their texts set
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_search_dialog, parent, false);
        }
        DialogInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.number)).setText(info.getNumber());
        ((TextView) convertView.findViewById(R.id.description)).setText(info.getDescription());
        return convertView;
    }
}
