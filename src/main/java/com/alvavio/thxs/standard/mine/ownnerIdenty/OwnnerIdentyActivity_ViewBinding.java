/*
 * Connects OwnnerIdentyActivity's view fields to the matching views of its layout and sends clicks
 * on the tv_right and iv_back_ll views to the activity's onViewClicked(View). The two-argument
 * constructor does every lookup at once, so the views must already be in source when it runs.
 * unbind reverses the binding: it clears the activity's fields, removes both listeners and marks
 * the binding as spent.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty;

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
 * Binds the 6 view fields and wires 2 click targets to onViewClicked of OwnnerIdentyActivity.
 */
public class OwnnerIdentyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects a repeated call.
   */
  private OwnnerIdentyActivity target;

  private View tvRightView;

  /**
   * iv_back_ll has no field on the activity, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View ivBackLlView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public OwnnerIdentyActivity_ViewBinding(OwnnerIdentyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source, so a layout lacking any of the seven ids
   * fails here instead of leaving a null field.
   */
  public OwnnerIdentyActivity_ViewBinding(final OwnnerIdentyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_right_no_bg = Utils.findRequiredViewAsType(source, R.id.tv_right_no_bg, "field 'tv_right_no_bg'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
    View view;
    // tv_right is both a field and a click target: it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onViewClicked, which must tell them
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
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
    OwnnerIdentyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right = null;
    target.tv_right_no_bg = null;
    target.ivRight = null;
    target.title_layout = null;
    target.webLl = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
  }
}
