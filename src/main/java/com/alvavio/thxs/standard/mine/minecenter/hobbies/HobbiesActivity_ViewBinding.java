/*
 * Binds HobbiesActivity's four view fields and its two click targets to views found under a root
 * view, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the root. Every lookup is required, so a missing id or a wrong view type throws during
 * construction. Both the back area and the right button forward clicks to onViewClicked through a
 * debouncing listener, which drops rapid repeat taps.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;

public class HobbiesActivity_ViewBinding implements Unbinder {
  private HobbiesActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View ivBackLlView;

  private View btnRightView;

  public HobbiesActivity_ViewBinding(HobbiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HobbiesActivity_ViewBinding(final HobbiesActivity target, View source) {
    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.web_title = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'web_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HobbiesActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.web_title = null;

    // Clearing the listeners drops their captured reference to the activity.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
