/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * back_ll to onViewClicked. unbind reverses this: it nulls the fields and drops the listener.
 */
package com.alvavio.thxs.standard.xq.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.tencent.smtt.sdk.WebView;

public class XqWebActivity_ViewBinding implements Unbinder {
  private XqWebActivity target;

  private View backLlView;

  public XqWebActivity_ViewBinding(XqWebActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set, which
    // is why onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public XqWebActivity_ViewBinding(final XqWebActivity target, View source) {
    this.target = target;

    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    target.loading_rl = Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'loading_rl'", RelativeLayout.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgbg'", ImageView.class);
    // Kept as a plain View so the listener set here can be removed again in unbind.
    View view = Utils.findRequiredView(source, R.id.back_ll, "field 'back_ll' and method 'onViewClicked'");
    target.back_ll = Utils.castView(view, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener stops rapid repeat taps from calling onViewClicked, and thus finish,
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XqWebActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
    target.loading_rl = null;
    target.imgbg = null;
    target.back_ll = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
