/*
 * Wires the fields and click handlers of HealthActivity to its layout. The constructor looks up
 * each view by id under a source view, assigns it to the matching activity field, and attaches
 * click listeners that call onViewClicked; unbind reverses all of this. The layout must already be
 * set when a binding is created.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  /**
   * Kept so unbind can detach the listener from the back control; the next field does the same for
   * btn_right.
   */
  private View view7f090290;

  private View view7f0900ad;

  public HealthActivity_ViewBinding(HealthActivity target) {
    // With no source given, lookups run against the decor view of the activity window, which
    // covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent from the layout or the view has
    // another type, so a layout change that drops one of these ids breaks onCreate.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.nowTlz = Utils.findRequiredViewAsType(source, R.id.now_tlz, "field 'nowTlz'", TextView.class);
    target.nowTlzStore = Utils.findRequiredViewAsType(source, R.id.now_tlz_store, "field 'nowTlzStore'", TextView.class);
    target.zs_ll = Utils.findRequiredViewAsType(source, R.id.zs_ll, "field 'zs_ll'", LinearLayout.class);
    target.healthStoreRecycleview = Utils.findRequiredViewAsType(source, R.id.health_store_recycleview, "field 'healthStoreRecycleview'", RecyclerView.class);
    target.newRecycleview = Utils.findRequiredViewAsType(source, R.id.new_recycleview, "field 'newRecycleview'", RecyclerView.class);
    target.todayTaskRecycleview = Utils.findRequiredViewAsType(source, R.id.today_task_recycleview, "field 'todayTaskRecycleview'", RecyclerView.class);
    target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);
    target.toatalRecycleview = Utils.findRequiredViewAsType(source, R.id.toatal_recycleview, "field 'toatalRecycleview'", RecyclerView.class);
    view7f090290 = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a
    // double tap does not run onViewClicked twice.
    view7f090290.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0900ad = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    view7f0900ad.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivRight = null;
    target.nowTlz = null;
    target.nowTlzStore = null;
    target.zs_ll = null;
    target.healthStoreRecycleview = null;
    target.newRecycleview = null;
    target.todayTaskRecycleview = null;
    target.total_ll = null;
    target.toatalRecycleview = null;

    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
