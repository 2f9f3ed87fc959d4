/*
 * Connects ClassifyDetailsActivity to its layout. It looks up the search box, the grid, the
 * loading and refresh layouts, both tab labels and both tabs under a root view and stores them in
 * the activity's fields. Clicks on the two tabs, the back view and the search button go through
 * debounced listeners to onViewClicked, which switches on the view id. unbind clears those fields
 * and detaches the four listeners, and it works only once; a second call throws.
 */
package com.alvavio.thxs.standard.home.classifydetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class ClassifyDetailsActivity_ViewBinding implements Unbinder {
  private ClassifyDetailsActivity target;

  private View flOneLlClickView;

  private View flTwoLlClickView;

  private View ivBackClickView;

  private View searchBtnClickView;

  /**
   * Uses the window's decor view as the lookup root, so this constructor needs the activity's
   * content view to be set already.
   */
  public ClassifyDetailsActivity_ViewBinding(ClassifyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyDetailsActivity_ViewBinding(final ClassifyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing or has
    // another type, so a layout lacking any of these ids fails when binding rather than later.
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", EditText.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.flOneTv = Utils.findRequiredViewAsType(source, R.id.fl_one_tv, "field 'flOneTv'", TextView.class);
    target.flTwoTv = Utils.findRequiredViewAsType(source, R.id.fl_two_tv, "field 'flTwoTv'", TextView.class);
    // Fetched once as a plain View so the same reference fills the typed field and carries the
    // click listener.
    view = Utils.findRequiredView(source, R.id.fl_one_ll, "field 'flOneLl' and method 'onViewClicked'");
    target.flOneLl = Utils.castView(view, R.id.fl_one_ll, "field 'flOneLl'", LinearLayout.class);
    flOneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_two_ll, "field 'flTwoLl' and method 'onViewClicked'");
    target.flTwoLl = Utils.castView(view, R.id.fl_two_ll, "field 'flTwoLl'", LinearLayout.class);
    flTwoLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view and the search button have no activity field; they are kept only here so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnClickView = view;
    // The debounced listener collapses rapid repeated taps, so a burst of taps on search starts
    // one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyDetailsActivity target = this.target;
    // target was nulled by the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
    target.flOneTv = null;
    target.flTwoTv = null;
    target.flOneLl = null;
    target.flTwoLl = null;

    // Detaching the listeners releases the anonymous listeners that hold target, so the views stop
    // keeping the activity reachable.
    flOneLlClickView.setOnClickListener(null);
    flOneLlClickView = null;
    flTwoLlClickView.setOnClickListener(null);
    flTwoLlClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
  }
}
