/*
 * Connects XsFootMarkActivity to its views. It assigns the title, tab and pager fields and routes
 * clicks on both tabs and on the back area to onViewClicked. unbind releases all of this once.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class XsFootMarkActivity_ViewBinding implements Unbinder {
  private XsFootMarkActivity target;

  private View searchOneView;

  private View searchTwoView;

  private View backLlView;

  /**
   * Searches the whole window for the views, starting from the decor view.
   */
  public XsFootMarkActivity_ViewBinding(XsFootMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XsFootMarkActivity_ViewBinding(final XsFootMarkActivity target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Each tab view is both a field and a click target, so it is looked up once and then cast. A
    // missing id or a view that is not a TextView fails here.
    view = Utils.findRequiredView(source, R.id.search_one_tv, "field 'search_one_tv' and method 'onViewClicked'");
    target.search_one_tv = Utils.castView(view, R.id.search_one_tv, "field 'search_one_tv'", TextView.class);
    searchOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_two_tv, "field 'search_two_tv' and method 'onViewClicked'");
    target.search_two_tv = Utils.castView(view, R.id.search_two_tv, "field 'search_two_tv'", TextView.class);
    searchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    // The back area is only a click target, so it is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    backLlView = view;
    // Debouncing ignores repeat taps that arrive before the first tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise it nulls the activity's fields
   * and removes the three listeners.
   */
  @Override
  public void unbind() {
    XsFootMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.title = null;
    target.search_one_tv = null;
    target.search_two_tv = null;
    target.vpHome = null;

    searchOneView.setOnClickListener(null);
    searchOneView = null;
    searchTwoView.setOnClickListener(null);
    searchTwoView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
