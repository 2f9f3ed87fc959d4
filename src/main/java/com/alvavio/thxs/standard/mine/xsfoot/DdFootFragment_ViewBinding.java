/*
 * Connects DdFootFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It also wires both month arrows to onViewClicked through
 * debouncing listeners and keeps those arrow views so their listeners can be removed later. unbind
 * reverses all of this once, clearing the fragment fields and listeners; a second call throws.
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

public class DdFootFragment_ViewBinding implements Unbinder {
  private DdFootFragment target;

  /**
   * Kept only so unbind can detach the left arrow's listener.
   */
  private View view2131296701;

  private View view2131296702;

  public DdFootFragment_ViewBinding(final DdFootFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type; the message names the
    // field.
    target.footData = Utils.findRequiredViewAsType(source, R.id.foot_data, "field 'footData'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.foot_data_left, "method 'onViewClicked'");
    view2131296701 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_data_right, "method 'onViewClicked'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DdFootFragment target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    // Nulls the fragment's view fields so they no longer hold the destroyed layout.
    target.footData = null;
    target.mrecycleview = null;
    target.stickyLayout = null;
    target.loadingLayout = null;
    target.mrefresh = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
