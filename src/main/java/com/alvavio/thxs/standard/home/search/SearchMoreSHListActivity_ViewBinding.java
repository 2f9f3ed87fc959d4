/*
 * Connects the store list screen's fields to the views in its layout and sends a tap on the back
 * area to the activity. The constructor looks up each view by id and keeps the back view, so that
 * unbind can later detach its listener. unbind clears every field the constructor set and may run
 * only once.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

/**
 * Binds the store list with its refresh and loading layouts, and closes the screen on a tap on
 * iv_back_ll.
 */
public class SearchMoreSHListActivity_ViewBinding implements Unbinder {
  private SearchMoreSHListActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View ivBackLlView;

  public SearchMoreSHListActivity_ViewBinding(SearchMoreSHListActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMoreSHListActivity_ViewBinding(final SearchMoreSHListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the error
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    // The debouncing listener drops taps that arrive right after one already handled, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMoreSHListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mrecycleview = null;
    target.mrefresh = null;
    target.loadingLayout = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
  }
}
