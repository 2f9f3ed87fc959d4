/*
 * Connects the fragment's date button and pager to its fields, with the button's taps routed to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener and may
 * run only once per binding; only this constructor is here, so the caller supplies the root view
 * to search.
 */
package com.alvavio.thxs.standard.demo;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the date button and the pager; taps on the date button go to onViewClicked.
 */
public class ShowFeatureDemoFragment_ViewBinding implements Unbinder {
  private ShowFeatureDemoFragment target;

  private View dateSelectBtnView;

  public ShowFeatureDemoFragment_ViewBinding(final ShowFeatureDemoFragment target, View source) {
    this.target = target;

    View view;
    // A missing view throws at once, with the description text naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.dateSelect_btn, "field 'dateSelect_btn' and method 'onViewClicked'");
    target.dateSelect_btn = Utils.castView(view, R.id.dateSelect_btn, "field 'dateSelect_btn'", Button.class);
    // The button view is kept so unbind can detach its listener later.
    dateSelectBtnView = view;
    // The debouncing listener drops taps that follow too close on one another, so a double tap
    // fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowFeatureDemoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.dateSelect_btn = null;
    target.viewPager = null;

    // Removing the listener drops the listener's hold on the fragment.
    dateSelectBtnView.setOnClickListener(null);
    dateSelectBtnView = null;
  }
}
