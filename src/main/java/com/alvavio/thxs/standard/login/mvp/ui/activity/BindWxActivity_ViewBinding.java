/*
 * Looks up the title and back views of BindWxActivity and sends bind-button clicks to its
 * onViewClicked(View), passing the clicked view. unbind() nulls those fields, detaches the
 * listener and forbids a second call.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alvavio.thxs.standard.R;

/**
 * Binds the fields and click handlers of BindWxActivity.
 */
public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  /**
   * Held only so unbind can detach the listener; the bind button is not stored on the activity.
   */
  private View bindBtnClick;

  public BindWxActivity_ViewBinding(BindWxActivity target) {
    // The decor view is the search root, so this works only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // A missing bind_btn id throws here rather than leaving the button without a handler.
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
    bindBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_back = null;

    bindBtnClick.setOnClickListener(null);
    bindBtnClick = null;
  }
}
