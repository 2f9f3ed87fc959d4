/*
 * Feeds a ListView with rows inflated from lv_item_filter, each a FilterCheckedTextView showing
 * the text a subclass derives from its item. The list is replaced through setList, which also
 * redraws the view. Rows are recycled, so per-row styling happens once at creation and only the
 * text is set on every bind.
 */
package com.alvavio.thxs.standard.common.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one text each (lv_item_filter); subclasses say what text an item shows and may style
 * the row once when it is made.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> list;

    public SimpleTextAdapter(List<T> list, Context context) {
        // A null list is stored as an empty one, so getCount and getItem never need a null check;
        // a given list is kept as passed in.
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public abstract String provideText(T item);

    /**
     * Styles a newly made row.
     */
    protected abstract void initCheckedTextView(FilterCheckedTextView view);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item across setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only because every row made here comes from lv_item_filter, whose root
        // must be a FilterCheckedTextView.
        FilterCheckedTextView view = (FilterCheckedTextView) convertView;
        if (view == null) {
            view = (FilterCheckedTextView) LayoutInflater.from(context).inflate(R.layout.lv_item_filter, parent, false);
            // Runs only for a freshly inflated row; a recycled row keeps the styling it got then,
            // so this must not depend on position.
            initCheckedTextView(view);
        }
        view.setText(provideText(list.get(position)));
        return view;
    }
}
