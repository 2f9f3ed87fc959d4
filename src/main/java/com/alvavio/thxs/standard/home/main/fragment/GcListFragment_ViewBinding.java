/*
 * Binds GcListFragment's four view fields by id from the inflated root at construction, and
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind sets those
 * fields to null and clears the target, so a second unbind throws IllegalStateException.
 */
package com.alvavio.thxs.standard.home.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class GcListFragment_ViewBinding implements Unbinder {
  private GcListFragment target;

  public GcListFragment_ViewBinding(GcListFragment target, View source) {
    this.target = target;

    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.pro_gress_bar = Utils.findRequiredViewAsType(source, R.id.pro_gress_bar, "field 'pro_gress_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GcListFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
    target.pro_gress_bar = null;
  }
}
