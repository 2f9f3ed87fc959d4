/*
 * Connects IdentyWebActivity's annotated fields to views found by id under a root view. It routes
 * clicks on the back and right buttons to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may be called only
 * once.
 */
package com.alvavio.thxs.standard.mine.storeidenty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ProgressWebView;

public class IdentyWebActivity_ViewBinding implements Unbinder {
  private IdentyWebActivity target;

  private View view7f090290;

  private View view7f0900ad;

  public IdentyWebActivity_ViewBinding(IdentyWebActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IdentyWebActivity_ViewBinding(final IdentyWebActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_right_no_bg = Utils.findRequiredViewAsType(source, R.id.tv_right_no_bg, "field 'tv_right_no_bg'", TextView.class);
    view7f090290 = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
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
    IdentyWebActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.mtitle = null;
    target.webLl = null;
    target.ivRight = null;
    target.tv_right_no_bg = null;

    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
