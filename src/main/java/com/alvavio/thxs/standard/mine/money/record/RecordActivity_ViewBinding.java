/*
 * Connects RecordActivity's annotated view fields and its back-button click to the views in a root
 * view. The one-argument constructor uses the window's decor view as that root. Each lookup is
 * required, so a missing view or one of the wrong type fails at binding time. unbind clears the
 * fields and the click listener and may run only once.
 */
package com.alvavio.thxs.standard.mine.money.record;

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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View ivBackLl;

  public RecordActivity_ViewBinding(RecordActivity target) {
    // The activity's whole window is searched, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLl = view;
    // The debouncing listener drops a second click that comes before the first one is handled, so
    // a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mrecycleview = null;
    target.stickyLayout = null;
    target.loadingLayout = null;
    target.mrefresh = null;

    // The listener is detached first so the view no longer points back at the activity.
    ivBackLl.setOnClickListener(null);
    ivBackLl = null;
  }
}
