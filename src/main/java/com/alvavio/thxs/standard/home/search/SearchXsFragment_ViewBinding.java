/*
 * Assigns the fragment's recycler view, loading layout and refresh layout by id from the given
 * root view, and throws if any of them is missing. unbind nulls them once and throws
 * IllegalStateException on a second call. Unlike the activity binding, it sets no click listeners
 * and has no constructor that finds the root by itself.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class SearchXsFragment_ViewBinding implements Unbinder {
  private SearchXsFragment target;

  public SearchXsFragment_ViewBinding(SearchXsFragment target, View source) {
    this.target = target;

    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchXsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
  }
}
