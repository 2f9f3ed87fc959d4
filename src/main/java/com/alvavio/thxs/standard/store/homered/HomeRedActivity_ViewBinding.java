/*
 * Connects HomeRedActivity's two @BindView fields and four click targets to views in the layout,
 * and undoes this in unbind. Every click target forwards to the single onViewClicked method, which
 * tells them apart by view id.
 */
package com.alvavio.thxs.standard.store.homered;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.homered.banner.BannerLayout;

public class HomeRedActivity_ViewBinding implements Unbinder {
  private HomeRedActivity target;

  private View ivBackLlView;

  private View gotomoneyView;

  private View leftBtnView;

  private View rigtBtnRedView;

  public HomeRedActivity_ViewBinding(HomeRedActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public HomeRedActivity_ViewBinding(final HomeRedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bannerlayout = Utils.findRequiredViewAsType(source, R.id.bannerlayout, "field 'bannerlayout'", BannerLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotomoney, "method 'onViewClicked'");
    gotomoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rigt_btn_red, "method 'onViewClicked'");
    rigtBtnRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeRedActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bannerlayout = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling into the
    // activity.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    gotomoneyView.setOnClickListener(null);
    gotomoneyView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rigtBtnRedView.setOnClickListener(null);
    rigtBtnRedView = null;
  }
}
