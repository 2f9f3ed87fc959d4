package com.alvavio.thxs.standard.mine.health;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 2 view fields and wires 1 click target to onViewClicked of HealthOtherActivity.
 */
public class HealthOtherActivity_ViewBinding implements Unbinder {
  private HealthOtherActivity target;

  private View ivBackLlView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public HealthOtherActivity_ViewBinding(HealthOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthOtherActivity_ViewBinding(final HealthOtherActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nowTlz = Utils.findRequiredViewAsType(source, R.id.now_tlz, "field 'nowTlz'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    HealthOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nowTlz = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
  }
}
