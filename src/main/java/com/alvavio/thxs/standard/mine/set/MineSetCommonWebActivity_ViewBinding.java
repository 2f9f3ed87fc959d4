/*
 * Connects MineSetCommonWebActivity's six view fields to its layout and sends clicks on iv_back_ll
 * and btn_right to onViewClicked(View). tv_right is bound only as a field here, while btn_right
 * receives clicks but is not stored on the activity. unbind clears the fields and both listeners
 * and may run only once.
 */
package com.alvavio.thxs.standard.mine.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ProgressWebView;

/**
 * Binds the 6 view fields and wires 2 click targets to onViewClicked of MineSetCommonWebActivity.
 */
public class MineSetCommonWebActivity_ViewBinding implements Unbinder {
  private MineSetCommonWebActivity target;

  /**
   * Holds the iv_back_ll view so unbind can remove its listener.
   */
  private View view2131296912;

  /**
   * Holds the btn_right view for the same reason.
   */
  private View view2131296429;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public MineSetCommonWebActivity_ViewBinding(MineSetCommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All six field lookups run before any listener is set, so a missing or mistyped view throws
   * before a click can reach the activity.
   */
  public MineSetCommonWebActivity_ViewBinding(final MineSetCommonWebActivity target, View source) {
    this.target = target;

    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_right_no_bg = Utils.findRequiredViewAsType(source, R.id.tv_right_no_bg, "field 'tv_right_no_bg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners hand the clicked view to one handler, which must tell iv_back_ll from
        // btn_right by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    view2131296429 = view;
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
    MineSetCommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
    target.ivRight = null;
    target.title_layout = null;
    target.tv_right = null;
    target.title = null;
    target.tv_right_no_bg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
