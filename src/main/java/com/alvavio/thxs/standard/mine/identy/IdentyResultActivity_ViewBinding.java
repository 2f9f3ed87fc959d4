/*
 * Fills IdentyResultActivity's view fields from a source view and sends clicks on the OK view to
 * onViewClicked through a debouncing listener. The one-argument constructor uses the activity
 * window's decor view as the source. unbind clears the fields and the listener, and can be called
 * only once.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class IdentyResultActivity_ViewBinding implements Unbinder {
  private IdentyResultActivity target;

  private View okView;

  public IdentyResultActivity_ViewBinding(IdentyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentyResultActivity_ViewBinding(final IdentyResultActivity target, View source) {
    this.target = target;

    // Fails at once if the layout lacks the view or it has a different type, instead of leaving
    // the field null.
    target.ivBackLl = Utils.findRequiredViewAsType(source, R.id.iv_back_ll, "field 'ivBackLl'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentyResultActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLl = null;
    target.ok = null;

    // The listener is removed because it holds the activity. Clearing it lets the activity be
    // freed after unbind.
    okView.setOnClickListener(null);
    okView = null;
  }
}
