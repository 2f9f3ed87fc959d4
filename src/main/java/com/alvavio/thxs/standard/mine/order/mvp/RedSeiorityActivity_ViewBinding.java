package com.alvavio.thxs.standard.mine.order.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 4 view fields of RedSeiorityActivity.
 */
public class RedSeiorityActivity_ViewBinding implements Unbinder {
  private RedSeiorityActivity target;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public RedSeiorityActivity_ViewBinding(RedSeiorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedSeiorityActivity_ViewBinding(RedSeiorityActivity target, View source) {
    this.target = target;

    target.couponId = Utils.findRequiredViewAsType(source, R.id.coupon_id, "field 'couponId'", TextView.class);
    target.couponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'couponTime'", TextView.class);
    target.qcCodePic = Utils.findRequiredViewAsType(source, R.id.qc_code_pic, "field 'qcCodePic'", ImageView.class);
    target.redHint = Utils.findRequiredViewAsType(source, R.id.red_hint, "field 'redHint'", TextView.class);
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    RedSeiorityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponId = null;
    target.couponTime = null;
    target.qcCodePic = null;
    target.redHint = null;
  }
}
