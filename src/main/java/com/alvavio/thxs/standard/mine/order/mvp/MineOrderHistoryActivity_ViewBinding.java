/*
 * Connects MineOrderHistoryActivity's eight annotated fields to views by id and forwards taps on
 * the back area, the end-time row and the used row to the activity's single onViewClicked. Since
 * all three targets share that method, the activity must tell them apart by the clicked view's id.
 * The constructor looks everything up at once; unbind clears fields and listeners and can run only
 * once.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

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
 * Binds the 8 view fields and wires 3 click targets to onViewClicked of MineOrderHistoryActivity.
 */
public class MineOrderHistoryActivity_ViewBinding implements Unbinder {
  private MineOrderHistoryActivity target;

  private View ivBackLlView;

  private View endtimeLlView;

  private View usedLlView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public MineOrderHistoryActivity_ViewBinding(MineOrderHistoryActivity target) {
    // Uses the activity's window, so it must run after setContentView or the lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderHistoryActivity_ViewBinding(final MineOrderHistoryActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    // The two tab rows each bind a label and a line as TextViews; a view of any other type at
    // these ids throws during binding.
    target.userLine = Utils.findRequiredViewAsType(source, R.id.user_line, "field 'userLine'", TextView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.entimeTv = Utils.findRequiredViewAsType(source, R.id.entime_tv, "field 'entimeTv'", TextView.class);
    target.entimeLine = Utils.findRequiredViewAsType(source, R.id.entime_line, "field 'entimeLine'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end-time row is a click target only, with no field of its own, so it is kept in
    // endtimeLlView solely to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.endtime_ll, "method 'onViewClicked'");
    endtimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The used row likewise has no field; its view is held only for unbind.
    view = Utils.findRequiredView(source, R.id.used_ll, "method 'onViewClicked'");
    usedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    MineOrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.loadingLayout = null;
    target.mrecycleview = null;
    target.mrefresh = null;
    target.userLine = null;
    target.userTv = null;
    target.entimeTv = null;
    target.entimeLine = null;

    // Each kept click view loses its listener before its reference is dropped, so the views no
    // longer point back at the activity.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    endtimeLlView.setOnClickListener(null);
    endtimeLlView = null;
    usedLlView.setOnClickListener(null);
    usedLlView = null;
  }
}
