/*
 * ButterKnife binding for LoginFirstInfoActivity. The constructor looks up each annotated view in
 * the given root, writes it into the activity's package-visible fields, and routes the four
 * clickable views to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class LoginFirstInfoActivity_ViewBinding implements Unbinder {
  private LoginFirstInfoActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener; the start button has no field in
   * the activity, so its entry here is the only reference.
   */
  private View view7f0901ab;

  private View view7f0901a8;

  private View view7f0901a6;

  private View view7f0901aa;

  public LoginFirstInfoActivity_ViewBinding(LoginFirstInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginFirstInfoActivity_ViewBinding(final LoginFirstInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or the view has the
    // wrong type, and the message names the field.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.first_year, "field 'firstYear' and method 'onViewClicked'");
    target.firstYear = Utils.castView(view, R.id.first_year, "field 'firstYear'", TextView.class);
    view7f0901ab = view;
    // The debouncing listener drops any click that arrives before the main thread re-enables
    // clicks after the previous one, so a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_sex_woman, "field 'firstSexWoman' and method 'onViewClicked'");
    target.firstSexWoman = Utils.castView(view, R.id.first_sex_woman, "field 'firstSexWoman'", ImageView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_sex_man, "field 'firstSexMan' and method 'onViewClicked'");
    target.firstSexMan = Utils.castView(view, R.id.first_sex_man, "field 'firstSexMan'", ImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.first_sex_woman_tv = Utils.findRequiredViewAsType(source, R.id.first_sex_woman_tv, "field 'first_sex_woman_tv'", TextView.class);
    target.first_sex_man_tv = Utils.findRequiredViewAsType(source, R.id.first_sex_man_tv, "field 'first_sex_man_tv'", TextView.class);
    // The start button is only a click target, so it is looked up without a cast or a field
    // assignment.
    view = Utils.findRequiredView(source, R.id.first_start_btn, "method 'onViewClicked'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFirstInfoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners keeps the binding and the views from holding each other
    // alive.
    target.firstName = null;
    target.firstYear = null;
    target.firstSexWoman = null;
    target.firstSexMan = null;
    target.first_sex_woman_tv = null;
    target.first_sex_man_tv = null;

    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
  }
}
