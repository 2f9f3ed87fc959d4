/*
 * Callback that receives the data item behind a tapped filter row.
 */
package com.alvavio.thxs.standard.common.filter.interfaces;

public interface OnFilterItemClickListener<T> {

    void onItemClick(T item);
}
