/*
 * Shows one filter menu's options as a single-choice ListView whose rows come from a
 * SimpleTextAdapter. It is set up by chaining adapter() and onItemClick(), then filled with
 * setList, which also restores or clears the checked row. On a tap, ListView checks the row and
 * the row's item goes to the listener.
 */
package com.alvavio.thxs.standard.common.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alvavio.thxs.standard.common.filter.adapter.SimpleTextAdapter;
import com.alvavio.thxs.standard.common.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/**
 * A single-choice list of a filter menu; a tap checks the row and reports its item.
 */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {

    private SimpleTextAdapter<T> adapter;
    private OnFilterItemClickListener<T> onItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(this);
    }

    /**
     * Must be called before setList, which uses the stored adapter.
     */
    public SingleListView<T> adapter(SimpleTextAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * checkedPosition -1 checks no row and clears an earlier check.
     */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        if (checkedPosition >= 0) {
            // In single-choice mode this also unchecks whichever row was checked before.
            setItemChecked(checkedPosition, true);
        } else {
            clearChoices();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickListener != null) {
            // The item is read from the adapter, so it comes from the list of the latest setList.
            onItemClickListener.onItemClick(adapter.getItem(position));
        }
    }
}
