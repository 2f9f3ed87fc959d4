/*
 * Holds the items and hands FlowTagLayout a styled TextView per position. onlyAddAll and
 * clearAndAddAll change the items and notify observers, which makes a FlowTagLayout rebuild its
 * tags.
 */
package com.alvavio.base.weight.flowtag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvavio.base.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * One rounded text tag per item (its toString()). With showSelected a checked tag is drawn
 * highlighted; otherwise checking leaves the look unchanged.
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context context;
    private final boolean showSelected;
    /**
     * Items in display order; getView shows each through String.valueOf, so a null item shows as
     * "null".
     */
    private final List<T> list = new ArrayList<>();

    public TagAdapter(Context context, boolean showSelected) {
        this.context = context;
        this.showSelected = showSelected;
    }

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
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A TextView convertView is restyled and reused; FlowTagLayout passes null, so it always
        // gets a new one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setText(String.valueOf(list.get(position)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.DKGRAY);
        int h = Util.dip2px(context, 12);
        int v = Util.dip2px(context, 5);
        textView.setPadding(h, v, h, v);
        StateListDrawable background = new StateListDrawable();
        // The selected state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        if (showSelected) {
            background.addState(new int[]{android.R.attr.state_selected}, shape(0xFFFFE0B2));
        }
        background.addState(new int[]{}, shape(0xFFF2F2F2));
        textView.setBackground(background);
        return textView;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(Util.dip2px(context, 14));
        return drawable;
    }

    public void onlyAddAll(List<T> datas) {
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
        // Replacing the items resets any checked tag, because the notify makes FlowTagLayout
        // reload.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }
}
