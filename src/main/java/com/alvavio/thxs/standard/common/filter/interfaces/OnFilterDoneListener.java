package com.alvavio.thxs.standard.common.filter.interfaces;

/**
 * A choice was made in the menu at position.
 */
public interface OnFilterDoneListener {

    void onFilterDone(int position, Object item);
}
