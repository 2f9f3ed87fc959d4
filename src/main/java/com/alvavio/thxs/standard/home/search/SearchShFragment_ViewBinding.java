/*
 * Binds SearchShFragment's three view fields from the fragment's root view, and clears them again.
 * Every lookup is required, so a layout missing mrecycleview, loading_layout or mrefresh fails
 * during binding instead of leaving a null field. unbind may run only once.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class SearchShFragment_ViewBinding implements Unbinder {
  private SearchShFragment target;

  /**
   * The fragment passes the root view it inflated in onCreateView as source, and all three ids are
   * searched under it.
   */
  public SearchShFragment_ViewBinding(SearchShFragment target, View source) {
    this.target = target;

    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchShFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
  }
}
