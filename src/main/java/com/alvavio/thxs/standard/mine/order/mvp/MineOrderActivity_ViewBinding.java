/*
 * Connects MineOrderActivity's annotated fields to views found by id and forwards taps on the back
 * area and the right-hand text to the activity's onViewClicked. The constructor does all lookups
 * at once, so every id must exist in the bound hierarchy; unbind clears the fields and listeners
 * and can run only once.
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
 * Binds the 5 view fields and wires 2 click targets to onViewClicked of MineOrderActivity.
 */
public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  private View ivBackLlView;

  private View tvRightNoBgView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    // The debouncing listener drops repeat taps that come in before it re-enables, so a fast
    // double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_no_bg, "field 'tv_right_no_bg' and method 'onViewClicked'");
    // One lookup serves both the field and the click target; castView only checks and casts the
    // view already found.
    target.tv_right_no_bg = Utils.castView(view, R.id.tv_right_no_bg, "field 'tv_right_no_bg'", TextView.class);
    tvRightNoBgView = view;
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
    MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right_no_bg = null;
    target.loadingLayout = null;
    target.mrecycleview = null;
    target.mrefresh = null;

    // Both listeners are removed because the views may outlive this binding.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    tvRightNoBgView.setOnClickListener(null);
    tvRightNoBgView = null;
  }
}
