/*
 * Connects HuntersIncomeActivity's layout to its title, list, refresh layout and loading layout,
 * and sends back-button clicks to onViewClicked. The constructor must run after the layout is set.
 * unbind clears every field and the listener, and throws if it is called a second time.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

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
 * Binds the 4 view fields and wires 1 click target to onViewClicked of HuntersIncomeActivity.
 */
public class HuntersIncomeActivity_ViewBinding implements Unbinder {
  private HuntersIncomeActivity target;

  /**
   * Kept only so that unbind can take the listener off the back button.
   */
  private View ivBackLlView;

  /**
   * Searches from the window's decor view, so setContentView must have run first.
   */
  public HuntersIncomeActivity_ViewBinding(HuntersIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuntersIncomeActivity_ViewBinding(final HuntersIncomeActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked for its type. A missing id, or a view of another class,
    // throws here with the field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    // The back button is found but not stored on the activity; the activity sees it only through
    // the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    // The debouncing listener drops repeat clicks until the main thread has run again, so one tap
    // leads to one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can check its id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    HuntersIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mrecycleview = null;
    target.mrefresh = null;
    target.loadingLayout = null;

    // Removing the listener breaks the view's hold on the activity through the inner class.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
  }
}
