package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 1 view field and wires 1 click target to onViewClicked of AgreeActivity.
 */
public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  private View ivBackLlView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public AgreeActivity_ViewBinding(AgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    AgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
  }
}
