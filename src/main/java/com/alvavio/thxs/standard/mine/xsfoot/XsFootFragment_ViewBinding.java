/*
 * Connects XsFootFragment to its inflated layout. It assigns the five view fields and routes
 * clicks on the two month arrows to onViewClicked. unbind undoes all of this exactly once.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.groupedadapter.widget.StickyHeaderLayout;

public class XsFootFragment_ViewBinding implements Unbinder {
  private XsFootFragment target;

  private View footDataLeftView;

  private View footDataRightView;

  /**
   * The source is the fragment's inflated view. A required lookup throws if the id is missing or
   * the view has the wrong type, so a layout without one of these ids fails at bind time.
   */
  public XsFootFragment_ViewBinding(final XsFootFragment target, View source) {
    this.target = target;

    target.footData = Utils.findRequiredViewAsType(source, R.id.foot_data, "field 'footData'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    View view;
    // The arrow views are kept only so unbind can remove their listeners. They are not fields of
    // the fragment.
    view = Utils.findRequiredView(source, R.id.foot_data_left, "method 'onViewClicked'");
    footDataLeftView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a fast double tap changes the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_data_right, "method 'onViewClicked'");
    footDataRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of touching views that were already
   * released. The fields are then nulled and the listeners removed.
   */
  @Override
  public void unbind() {
    XsFootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footData = null;
    target.mrecycleview = null;
    target.stickyLayout = null;
    target.loadingLayout = null;
    target.mrefresh = null;

    footDataLeftView.setOnClickListener(null);
    footDataLeftView = null;
    footDataRightView.setOnClickListener(null);
    footDataRightView = null;
  }
}
