/*
 * Connects a SearchListActivity to its layout. The constructor stores three required views in the
 * activity's fields and gives four more views a debouncing click listener that forwards to
 * onViewClicked, which tells them apart by id. The four clicked views are kept in fields so unbind
 * can detach their listeners and clear everything once.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View view2131296912;

  private View view2131297353;

  private View view2131297707;

  private View view2131297396;

  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", EditText.class);
    target.recyclerviewXs = Utils.findRequiredViewAsType(source, R.id.recyclerview_xs, "field 'recyclerviewXs'", RecyclerView.class);
    target.recyclerviewSh = Utils.findRequiredViewAsType(source, R.id.recyclerview_sh, "field 'recyclerviewSh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view2131296912 = view;
    // Drops a repeat click that comes in quick succession, so a double tap opens the next screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xs_more_btn, "method 'onViewClicked'");
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sh_more_btn, "method 'onViewClicked'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails fast instead of clearing fields twice.
    this.target = null;

    target.homeSearch = null;
    target.recyclerviewXs = null;
    target.recyclerviewSh = null;

    // Removing the listeners stops these views from keeping the activity alive through the
    // anonymous listeners that refer to target.
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
  }
}
