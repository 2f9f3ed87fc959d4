/*
 * Binds the activity's views and click handlers by looking up each id under the window's decor
 * view or a given root, and undoes this in unbind. Each required lookup throws, naming the field
 * or method, if the id is missing from the layout. Both clickable views route to onViewClicked
 * through a debouncing listener. The views are kept so unbind can detach those listeners.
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

public class IdentyRecordActivity_ViewBinding implements Unbinder {
  private IdentyRecordActivity target;

  private View viewIvBackLl;

  private View viewBtnRight;

  public IdentyRecordActivity_ViewBinding(IdentyRecordActivity target) {
    // Uses the decor view as the root so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IdentyRecordActivity_ViewBinding(final IdentyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_right_no_bg = Utils.findRequiredViewAsType(source, R.id.tv_right_no_bg, "field 'tv_right_no_bg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    viewIvBackLl = view;
    // The debouncing listener filters rapid repeated taps so they are not each delivered to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentyRecordActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.mtitle = null;
    target.webLl = null;
    target.ivRight = null;
    target.tv_right_no_bg = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewIvBackLl.setOnClickListener(null);
    viewIvBackLl = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
