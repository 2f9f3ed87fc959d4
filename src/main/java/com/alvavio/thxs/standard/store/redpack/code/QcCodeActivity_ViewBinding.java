/*
 * Binds QcCodeActivity's views by id and routes iv_back clicks to onViewClicked, and unbind undoes
 * this. Each required lookup fails with a message naming the field if the id is missing or the
 * view has the wrong type. The binding keeps the target and the back view so that unbind can clear
 * them.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class QcCodeActivity_ViewBinding implements Unbinder {
  private QcCodeActivity target;

  private View ivBackView;

  public QcCodeActivity_ViewBinding(QcCodeActivity target) {
    // Without a source view, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QcCodeActivity_ViewBinding(final QcCodeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.qcImg = Utils.findRequiredViewAsType(source, R.id.qc_img, "field 'qcImg'", ImageView.class);
    target.qcName = Utils.findRequiredViewAsType(source, R.id.qc_name, "field 'qcName'", TextView.class);
    target.qcDes = Utils.findRequiredViewAsType(source, R.id.qc_des, "field 'qcDes'", TextView.class);
    target.qcCodePic = Utils.findRequiredViewAsType(source, R.id.qc_code_pic, "field 'qcCodePic'", ImageView.class);
    target.user_head_rl = Utils.findRequiredViewAsType(source, R.id.user_head_rl, "field 'user_head_rl'", RelativeLayout.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QcCodeActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.qcImg = null;
    target.qcName = null;
    target.qcDes = null;
    target.qcCodePic = null;
    target.user_head_rl = null;
    target.user_head = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
