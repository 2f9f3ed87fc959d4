package com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout and the positions that start selected.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    private Set<Integer> checkedPositions = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Marks positions as selected and rebuilds the attached layout with them. Positions outside
     * the data are ignored.
     */
    public void setSelectedList(List<Integer> positions) {
        checkedPositions.clear();
        if (positions != null) {
            for (Integer position : positions) {
                if (position != null && position >= 0 && position < getCount()) {
                    checkedPositions.add(position);
                }
            }
        }
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    public Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
