/*
 * Connects SearchMoreListActivity's view fields and click handler to its layout, and detaches them
 * again. The constructor looks up each required view under the source view, casting where a typed
 * field is needed. Clicks on the two tab labels and on the back container go to
 * target.onViewClicked through debouncing listeners. It keeps its own references to those three
 * clickable views so unbind can remove their listeners. unbind may run only once; it nulls the
 * activity's fields and then its own references.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class SearchMoreListActivity_ViewBinding implements Unbinder {
  private SearchMoreListActivity target;

  private View searchOneView;

  private View searchTwoView;

  private View backView;

  public SearchMoreListActivity_ViewBinding(SearchMoreListActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMoreListActivity_ViewBinding(final SearchMoreListActivity target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports every use of
    // that id.
    view = Utils.findRequiredView(source, R.id.search_one_tv, "field 'search_one_tv' and method 'onViewClicked'");
    target.search_one_tv = Utils.castView(view, R.id.search_one_tv, "field 'search_one_tv'", TextView.class);
    searchOneView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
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
    // The back container has no field on the activity; only its listener is bound, and backView is
    // kept so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMoreListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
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
    backView.setOnClickListener(null);
    backView = null;
  }
}
