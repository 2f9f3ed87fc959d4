/*
 * Connects AboutActivity's title, new_pic, phone_tv and version fields to its layout and sends
 * clicks on iv_back_ll, thxs_phone and version_update to onViewClicked(View). None of the three
 * clickable views is also a field of the activity, so the binding keeps its own reference to each
 * for unbind. unbind must run at most once and clears both the fields and the listeners.
 */
package com.alvavio.thxs.standard.mine.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 4 view fields and wires 3 click targets to onViewClicked of AboutActivity.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first, so a second call throws.
   */
  private AboutActivity target;

  private View ivBackLlView;

  private View thxsPhoneView;

  private View versionUpdateView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.new_pic = Utils.findRequiredViewAsType(source, R.id.new_pic, "field 'new_pic'", ImageView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives all three clicks along with the clicked view, so it branches
        // on that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thxs_phone, "method 'onViewClicked'");
    thxsPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "method 'onViewClicked'");
    versionUpdateView = view;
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
    // The local copy lets the fields be cleared after this.target has been set to null.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.new_pic = null;
    target.phone_tv = null;
    target.version = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    thxsPhoneView.setOnClickListener(null);
    thxsPhoneView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
  }
}
