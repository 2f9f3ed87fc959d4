/*
 * Connects TxWebActivity's layout to four fields and two clickable views. The constructor finds
 * each view by id, stores it on the activity, and points both clicks at the same onViewClicked.
 * unbind clears the fields and detaches the listeners, and can be called only once per binding.
 */
package com.alvavio.thxs.standard.mine.money.main;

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
 * Binds the 4 view fields and wires 2 click targets to onViewClicked of TxWebActivity.
 */
public class TxWebActivity_ViewBinding implements Unbinder {
  private TxWebActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View ivBackLlView;

  /**
   * Kept so that unbind can remove the right button's listener.
   */
  private View btnRightView;

  /**
   * Searches from the decor view, so the activity's content must already be set when this runs.
   */
  public TxWebActivity_ViewBinding(TxWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TxWebActivity_ViewBinding(final TxWebActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    View view;
    // Both click targets share one handler and pass the clicked view. onViewClicked therefore has
    // to tell R.id.iv_back_ll and R.id.btn_right apart by p0's id.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    // Each view gets its own debouncing listener, so a rapid tap on one button does not block a
    // click on the other.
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
    TxWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title_layout = null;
    target.webLl = null;
    target.ivRight = null;

    // Both listeners are removed because each inner class holds the activity. Leaving either one
    // in place would keep the activity reachable.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
