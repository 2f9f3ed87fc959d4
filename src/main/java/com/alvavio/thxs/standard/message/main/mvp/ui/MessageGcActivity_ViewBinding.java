/*
 * Connects MessageGcActivity's layout to its fields and its back button. The constructor looks up
 * each view by id and stores it on the activity, and unbind undoes both. So a binding must be made
 * after the layout is set, and released exactly once.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;

/**
 * Binds the 3 view fields and wires 1 click target to onViewClicked of MessageGcActivity.
 */
public class MessageGcActivity_ViewBinding implements Unbinder {
  private MessageGcActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View llbackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MessageGcActivity_ViewBinding(MessageGcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageGcActivity_ViewBinding(final MessageGcActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    // R.id.llback is required: if the layout lacks it, this throws, and the message names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.llback, "method 'onViewClicked'");
    llbackView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one. This stops a fast double tap from calling onViewClicked twice.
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
    MessageGcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mrecycleview = null;
    target.loadingLayout = null;

    // The listener's inner class holds the activity, so removing it here lets the activity be
    // freed even while the view lives on.
    llbackView.setOnClickListener(null);
    llbackView = null;
  }
}
