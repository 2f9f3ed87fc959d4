/*
 * ButterKnife binding for LoginFirstSexActivity. It resolves the two image toggles and their
 * labels from the root view and sends clicks on both images to onViewClicked through debounced
 * listeners. It keeps those two views so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class LoginFirstSexActivity_ViewBinding implements Unbinder {
  private LoginFirstSexActivity target;

  private View view7f0902e8;

  private View view7f090597;

  public LoginFirstSexActivity_ViewBinding(LoginFirstSexActivity target) {
    // Uses the decor view as the root, so setContentView must run before bind, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LoginFirstSexActivity_ViewBinding(final LoginFirstSexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClicked'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", ImageView.class);
    view7f0902e8 = view;
    // Debounced, so a rapid second tap does not start the age screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClicked'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", ImageView.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels are bound only for color changes and get no listener.
    target.man_tv = Utils.findRequiredViewAsType(source, R.id.man_tv, "field 'man_tv'", TextView.class);
    target.woman_tv = Utils.findRequiredViewAsType(source, R.id.woman_tv, "field 'woman_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFirstSexActivity target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.man = null;
    target.woman = null;
    target.man_tv = null;
    target.woman_tv = null;

    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
  }
}
