/*
 * Binds SearchTagActivity's views. The constructor looks up the input field and both tag layouts
 * by id and stores them in the activity's fields. It then attaches debouncing click listeners to
 * the back, search and clear views, and all three route to onViewClicked. A required view that is
 * missing makes the lookup throw. unbind reverses this once by nulling the fields and removing the
 * listeners.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.weight.flowtag.FlowTagLayout;
import com.alvavio.thxs.standard.R;

public class SearchTagActivity_ViewBinding implements Unbinder {
  private SearchTagActivity target;

  /**
   * The three clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackLlView;

  private View searchBtnView;

  private View ivClearView;

  public SearchTagActivity_ViewBinding(SearchTagActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTagActivity_ViewBinding(final SearchTagActivity target, View source) {
    this.target = target;

    View view;
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", EditText.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", FlowTagLayout.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTagActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearch = null;
    target.searchHistory = null;
    target.searchHot = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
