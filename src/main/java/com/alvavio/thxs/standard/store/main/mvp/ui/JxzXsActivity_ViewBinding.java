/*
 * Links JxzXsActivity's six view fields to views looked up by id in a source view, and routes
 * clicks on iv_back_ll to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, so the layout must hold all seven ids. unbind reverses the work in one pass.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class JxzXsActivity_ViewBinding implements Unbinder {
  private JxzXsActivity target;

  /**
   * Holds the iv_back_ll view only so that unbind can remove its click listener.
   */
  private View view2131296912;

  public JxzXsActivity_ViewBinding(JxzXsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JxzXsActivity_ViewBinding(final JxzXsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.run_title = Utils.findRequiredViewAsType(source, R.id.run_title, "field 'run_title'", TextView.class);
    target.store_head = Utils.findRequiredViewAsType(source, R.id.store_head, "field 'store_head'", ImageView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view2131296912 = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier click is still
    // pending, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JxzXsActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.run_title = null;
    target.store_head = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;

    view2131296912.setOnClickListener(null);
    view2131296912 = null;
  }
}
