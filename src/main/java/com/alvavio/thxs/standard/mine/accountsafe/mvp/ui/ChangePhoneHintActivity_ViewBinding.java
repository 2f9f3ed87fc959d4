package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 2 view fields and wires 2 click targets to onViewClicked of ChangePhoneHintActivity.
 */
public class ChangePhoneHintActivity_ViewBinding implements Unbinder {
  private ChangePhoneHintActivity target;

  private View ivBackLlView;

  private View changePhoneView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public ChangePhoneHintActivity_ViewBinding(ChangePhoneHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneHintActivity_ViewBinding(final ChangePhoneHintActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onViewClicked'");
    changePhoneView = view;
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
    ChangePhoneHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bindPhoneTv = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
